// Stand-in for an internal of Google Mobile Ads, under the name the code calls it (not served
// here): the ad request builder; d holds the test device ids.
package d.d.b.b.e.a;

import java.util.HashSet;
import java.util.Set;

public final class ym2 {

    public final Set<String> d = new HashSet<>();
}
