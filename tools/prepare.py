#!/usr/bin/env python3
"""Build step (generate-sources): lays out the sources that the build compiles and makes the resources.

0. Unpacks each AAR of target/aar-files (copied there by maven-dependency-plugin) into target/aar/<group>_<artifact>:
   classes.jar (a system dependency of the pom), libs/*.jar, res/, AndroidManifest.xml.
1. target/sources/main: a link to every file of src/main/java but those listed in build/left-out.txt
   (target/app/classes is emptied first, so that the compile sees only the classes of the files laid out)
   (with LEFT_OUT=none in the environment, every file: a whole-tree compile that shows each file's own errors;
   with LEFT_OUT=<path>, the list in that file).
2. aapt (Debian's, framework API from android-framework-res) over src/main/res and the res/ of the unpacked AARs:
   R classes for the app and each AAR package into target/generated-sources/r, and target/resources.ap_.
   The AAR resources are copied first, less their folders for API 30 and later and less what Debian's aapt rejects (android:lStar, <macro>, an attr twice in
   one styleable, a format given to a framework attr), with each @macro/ reference replaced by the macro's value,
   <id> tags written as <item type="id">, percent dimens as fraction items and ids that layouts refer to before they are made given as @+id/.
3. com/android/tools/test_config.properties, which tells Robolectric where the manifest and resource file are.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars():
    files = os.path.join(TARGET, "aar-files")
    for name in sorted(os.listdir(files)):
        aar = os.path.join(files, name)
        out = os.path.join(TARGET, "aar", name[:-len(".aar")])
        stamp = os.path.join(out, ".unpacked")
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
            continue
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry in ("classes.jar", "AndroidManifest.xml") or entry.startswith(("libs/", "res/")):
                    z.extract(entry, out)
        if not os.path.exists(os.path.join(out, "classes.jar")):
            # an AAR without code: an empty jar keeps its system dependency valid
            zipfile.ZipFile(os.path.join(out, "classes.jar"), "w").close()
        open(stamp, "w").close()


def left_out():
    path = os.environ.get("LEFT_OUT") or os.path.join(ROOT, "build", "left-out.txt")
    if path == "none" or not os.path.exists(path):
        return set()
    with open(path) as f:
        return {l.strip() for l in f if l.strip() and not l.startswith("#")}


def lay_out_sources():
    skip = left_out()
    out = os.path.join(TARGET, "sources", "main")
    shutil.rmtree(out, ignore_errors=True)
    shutil.rmtree(os.path.join(TARGET, "app", "classes"), ignore_errors=True)  # no class of a file now left out lingers
    src = os.path.join(ROOT, "src", "main", "java")
    count = 0
    for d, _, files in os.walk(src):
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            full = os.path.join(d, name)
            rel = os.path.relpath(full, ROOT)
            if rel in skip:
                continue
            dest = os.path.join(out, os.path.relpath(full, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(full, dest)
            count += 1
    print(f"prepare: {count} source files, {len(skip)} left out")


def one_attr_each(match):
    """Keeps the first of two attrs of one name in a declare-styleable (aapt rejects the second)."""
    seen = set()

    def keep(attr):
        name = attr.group(1)
        if name in seen:
            return ""
        seen.add(name)
        return attr.group(0)
    return re.sub(r'<attr [^>]*?name="([^"]+)"[^>]*?/>', keep, match.group(0))


def filtered_copy(src, dest):
    macros = {}
    for d, _, files in os.walk(src):
        for name in files:
            if name.endswith(".xml") and os.path.basename(d).startswith("values"):
                with open(os.path.join(d, name), encoding="utf-8") as f:
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))
    for d, _, files in os.walk(src):
        if re.search(r"-v(3\d|[4-9]\d)\b", os.path.basename(d)):
            continue  # for API 30 and later: Debian's framework (API 29) lacks what they name
        for name in files:
            s = os.path.join(d, name)
            t = os.path.join(dest, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if name.endswith(".xml"):
                with open(s, encoding="utf-8") as f:
                    text = f.read()
                text = re.sub(r'\s*<item name="android:lStar"[^>]*>[^<]*</item>', "", text)
                text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                text = re.sub(r"\s*<macro [^>]*>[^<]*</macro>", "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)].strip(), text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                if os.path.basename(d).startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
                text = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", one_attr_each, text, flags=re.S)
                with open(t, "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copyfile(s, t)


def make_resources():
    aar_root = os.path.join(TARGET, "aar")
    res_copies = os.path.join(TARGET, "aar-res")
    shutil.rmtree(res_copies, ignore_errors=True)
    res_dirs, packages = [], []
    for name in sorted(os.listdir(aar_root)) if os.path.isdir(aar_root) else []:
        aar = os.path.join(aar_root, name)
        manifest = os.path.join(aar, "AndroidManifest.xml")
        res = os.path.join(aar, "res")
        if not os.path.exists(manifest) or not os.path.isdir(res) or not os.listdir(res):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        copy = os.path.join(res_copies, name)
        filtered_copy(res, copy)
        res_dirs.append(copy)
        packages.append(package)
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_")]
    app_res = os.path.join(ROOT, "src", "main", "res")
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    if packages:
        cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("prepare: aapt failed")
    # The AARs' code reads android:lStar (API 31, which Debian's aapt does not know) as ColorStateListItem_android_lStar:
    # each R gives that index the styleable's own lStar attribute.
    for dirpath, _, files in os.walk(gen):
        for r in (os.path.join(dirpath, f) for f in files if f == "R.java"):
            text = open(r, encoding="utf-8").read()
            text = re.sub(r"\n(\s*)public static final int ColorStateListItem_lStar = (\d+);",
                          r"\g<0>\n\1public static final int ColorStateListItem_android_lStar = \2;", text)
            open(r, "w", encoding="utf-8").write(text)
    print(f"prepare: aapt made R for {1 + len(set(packages))} packages")


def robolectric_config():
    out = os.path.join(TARGET, "generated-test-resources", "robolectric", "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')}\n")
        f.write(f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n")
        f.write(f"android_merged_assets={os.path.join(ROOT, 'src', 'main', 'assets')}\n")
        f.write("android_custom_package=pl.solberia.mimetec\n")


if __name__ == "__main__":
    unpack_aars()
    lay_out_sources()
    make_resources()
    robolectric_config()
