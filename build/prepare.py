#!/usr/bin/env python3
"""Makes the Android parts that Maven lacks, run in generate-sources: unpacks the AARs onto the
class paths (Maven puts none there), converts uCrop to androidx with Jetifier, links the app's and
every AAR's resources with Debian's aapt into R and the resources apk Robolectric loads, and writes
Robolectric's test_config.properties.  Usage: prepare.py BASEDIR TARGETDIR"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

base = os.path.abspath(sys.argv[1])
target = os.path.abspath(sys.argv[2])
unpacked = os.path.join(target, 'aars')
framework = '/usr/share/android-framework-res/framework-res.apk'


def listed(name):
    with open(os.path.join(target, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unpack(aar, classes):
    """Unzips one AAR, and its classes.jar and libs/*.jar into the class folder; returns its folder."""
    name = os.path.basename(aar)[:-len('.aar')]
    if name.startswith('ucrop-'):
        # built on the old support library, which cannot sit beside androidx
        jetified = os.path.join(target, name + '-androidx.aar')
        subprocess.run(['java', '-cp', os.path.join(target, 'jetifier', '*'),
                        os.path.join(base, 'build', 'Jetify.java'), aar, jetified], check=True)
        aar = jetified
    folder = os.path.join(unpacked, name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(folder)
    for jar in glob.glob(os.path.join(folder, 'classes.jar')) + glob.glob(os.path.join(folder, 'libs', '*.jar')):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes, [e for e in z.namelist() if not e.startswith('META-INF/')])
    return folder


shutil.rmtree(unpacked, ignore_errors=True)
main = listed('aars-main.txt')
res_dirs, packages = [], []
for aar in main:
    folder = unpack(aar, os.path.join(target, 'classes'))
    res = os.path.join(folder, 'res')
    if os.path.isdir(res):
        # aapt 1 rejects the aapt2 form <id name="x"/>
        for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
            with open(values, encoding='utf-8') as f:
                text = f.read()
            fixed = re.sub(r'<id(\s)', r'<item type="id"\1', text).replace('</id>', '</item>')
            if fixed != text:
                with open(values, 'w', encoding='utf-8') as f:
                    f.write(fixed)
        res_dirs.append(res)
        with open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8') as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
for aar in listed('aars-test.txt'):
    if aar not in main:
        unpack(aar, os.path.join(target, 'test-classes'))

manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
apk = os.path.join(target, 'resources.ap_')
generated = os.path.join(target, 'generated-sources', 'r')
os.makedirs(generated, exist_ok=True)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', framework,
           '-S', os.path.join(base, 'src', 'main', 'res')]
for res in res_dirs:
    command += ['-S', res]
assets = os.path.join(base, 'src', 'main', 'assets')
if os.path.isdir(assets):
    command += ['-A', assets]
command += ['-J', generated, '--extra-packages', ':'.join(packages), '-F', apk]
subprocess.run(command, check=True)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
            % (apk, manifest, 'com.beltano.autobackgroundremover'))
