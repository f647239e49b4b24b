#!/usr/bin/env python3
"""Does the Android build's part that Maven can't: unpacks the libraries' AARs and links resources.

Usage: android-build.py <src/main> <framework-res.apk> <build dir>

Each AAR that Maven copied to <build>/aar-files/main is unpacked to <build>/aars/<name>; its classes
join <build>/classes (those of <build>/aar-files/test join <build>/test-classes). Then Debian's aapt
writes R.java for the app and for every library package to <build>/generated-sources/r and the
compiled resources to <build>/resources.ap_. This aapt is older than the libraries, so their res/
is copied first with the rewrites it needs (see shared/ANDROID-BUILD.md).
"""
import io
import os
import re
import shutil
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


def extract_classes(jar_bytes, dest):
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as jar:
        for entry in jar.namelist():
            if entry.endswith(".class") and not entry.endswith("module-info.class") \
                    and not entry.startswith("META-INF/"):
                jar.extract(entry, dest)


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
command += ["--auto-add-overlay", "--extra-packages", ":".join(packages), "-I", framework,
            "-F", os.path.join(build, "resources.ap_")]
status = subprocess.call(command)
# The app's Manifest class is kept as source; aapt's copy of it would clash.
manifest_class = os.path.join(gen, "com", "welnevan", "pickupcardriver", "Manifest.java")
if os.path.exists(manifest_class):
    os.remove(manifest_class)
sys.exit(status)
