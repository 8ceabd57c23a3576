package app.ui.listeners;

/**
 * Has no state, so the one shared INSTANCE serves every caller.
 */
public final class NoOpInitListener implements d.d.b.b.a.x.c_2 {
    public static final NoOpInitListener INSTANCE = new NoOpInitListener();

    // The initialization result is ignored.
    @Override
    public final void a(d.d.b.b.a.x.b_2 status) {
    }
}
