#!/usr/bin/env python3
"""Does the Android build's part that Maven can't: unpacks the libraries' AARs and links resources.

Usage: android-build.py <src/main> <framework-res.apk> <build dir>

Each AAR that Maven copied to <build>/aar-files/main is unpacked to <build>/aars/<name>; its classes
join <build>/classes (those of <build>/aar-files/test join <build>/test-classes), its assets join
<build>/assets. Then Debian's aapt writes R.java for the app and for every library package to
<build>/generated-sources/r and the compiled resources and assets to <build>/resources.ap_. This
aapt is older than the libraries, so their res/ is copied first with the rewrites it needs (see
shared/ANDROID-BUILD.md).
"""
import io
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

src_main, framework, build = sys.argv[1:4]
aars = os.path.join(build, "aars")
lib_res_root = os.path.join(build, "aar-res")
gen = os.path.join(build, "generated-sources", "r")


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'^\s*<macro [^>]*/>\s*$\n?', "", text, flags=re.M)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)

    def dedupe(match):
        seen = set()

        def keep_first(attr):
            name = attr.group(1)
            if name in seen:
                return ""
            seen.add(name)
            return attr.group(0)
        return re.sub(r'<attr name="([^"]+)"\s*/>', keep_first, match.group(0))
    return re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe, text, flags=re.S)


def copy_library_res(name):
    src = os.path.join(aars, name, "res")
    dst = os.path.join(lib_res_root, name)
    if os.path.isdir(dst):
        return dst
    shutil.copytree(src, dst)
    for folder in os.listdir(dst):
        for file in os.listdir(os.path.join(dst, folder)):
            path = os.path.join(dst, folder, file)
            if not file.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if folder.startswith("values"):
                text = rewrite_values(text)
            elif folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
    return dst


# The date picker (materialdatetimepicker 3.x) is built on the support library. As Android's build
# does with Jetifier, its classes are pointed at the androidx classes that replaced those it uses.
JETIFIED = {
    b"android/support/annotation/": b"androidx/annotation/",
    b"android/support/v4/content/ContextCompat": b"androidx/core/content/ContextCompat",
    b"android/support/v4/util/SimpleArrayMap": b"androidx/collection/SimpleArrayMap",
    b"android/support/v4/view/accessibility/": b"androidx/core/view/accessibility/",
    b"android/support/v4/view/AccessibilityDelegateCompat": b"androidx/core/view/AccessibilityDelegateCompat",
    b"android/support/v4/view/ViewCompat": b"androidx/core/view/ViewCompat",
    b"android/support/v4/widget/ExploreByTouchHelper": b"androidx/customview/widget/ExploreByTouchHelper",
    b"android/support/v7/widget/": b"androidx/recyclerview/widget/",
}
# Bytes after the tag of each constant pool entry other than Utf8 (1).
CONSTANT_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
                  19: 2, 20: 2}


def jetify(data):
    """The class file with JETIFIED applied to the strings of its constant pool."""
    if b"android/support/" not in data:
        return data
    out = bytearray(data[:10])
    pos, index, count = 10, 1, struct.unpack(">H", data[8:10])[0]
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFIED.items():
                text = text.replace(old, new)
            out += b"\x01" + struct.pack(">H", len(text)) + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + CONSTANT_SIZES[tag]]
            pos += 1 + CONSTANT_SIZES[tag]
            index += 1 if tag in (5, 6) else 0
        index += 1
    return bytes(out + data[pos:])


def extract_classes(jar_bytes, dest):
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as jar:
        for entry in jar.namelist():
            if entry.endswith(".class") and not entry.endswith("module-info.class") \
                    and not entry.startswith("META-INF/"):
                path = os.path.join(dest, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(jetify(jar.read(entry)))


for kind, classes in (("main", "classes"), ("test", "test-classes")):
    folder = os.path.join(build, "aar-files", kind)
    for file in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        name = file[:-len(".aar")]
        unpacked = os.path.join(aars, name)
        if os.path.isdir(unpacked):
            continue
        with zipfile.ZipFile(os.path.join(folder, file)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    extract_classes(aar.read(entry), os.path.join(build, classes))
                elif entry == "AndroidManifest.xml" or entry.startswith("res/"):
                    aar.extract(entry, unpacked)
                elif entry.startswith("assets/"):
                    aar.extract(entry, build)
        os.makedirs(unpacked, exist_ok=True)

res_dirs, packages = [], []
for name in sorted(os.listdir(aars)):
    manifest = os.path.join(aars, name, "AndroidManifest.xml")
    if os.path.isfile(manifest):
        with open(manifest, encoding="utf-8") as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    if os.path.isdir(os.path.join(aars, name, "res")):
        res_dirs.append(copy_library_res(name))

os.makedirs(gen, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "-J", gen, "-M", os.path.join(src_main, "AndroidManifest.xml"),
           "-S", os.path.join(src_main, "res")]
for res in res_dirs:
    command += ["-S", res]
if os.path.isdir(os.path.join(build, "assets")):
    command += ["-A", os.path.join(build, "assets")]
command += ["--auto-add-overlay", "--extra-packages", ":".join(packages), "-I", framework,
            "-F", os.path.join(build, "resources.ap_")]
status = subprocess.call(command)
# The app's Manifest class is kept as source; aapt's copy of it would clash.
manifest_class = os.path.join(gen, "com", "welnevan", "pickupcardriver", "Manifest.java")
if os.path.exists(manifest_class):
    os.remove(manifest_class)
sys.exit(status)
