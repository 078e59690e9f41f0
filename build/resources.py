#!/usr/bin/env python3
"""Resource step of the Maven build (run by antrun in generate-sources, from the project root).

1. Unzips each AAR of target/aars: its classes (and libs/*.jar) and Kotlin module files into target/classes
   (test-only AARs into target/test-classes), its res/ and assets/ to target/aar/<name>.
2. Stages src/main/res and every AAR's res/ with the fixes Debian's aapt (v1) needs.
3. Runs aapt once over them (app res first) against the API-29 framework-res.apk, writing
   target/resources.ap_ and R.java for the app package.
4. Writes a small R for every app module package and library package that uses its own R:
   its nested classes extend the app R's, so every id has one value.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

APP = "com.galrabex.android.navily"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
T = "target"
MANIFEST = "src/main/AndroidManifest.xml"
RES_TYPES = ["anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable", "font",
             "fraction", "id", "integer", "interpolator", "layout", "menu", "mipmap", "navigation",
             "plurals", "raw", "string", "style", "styleable", "transition", "xml"]


def unzip_aars():
    aars = sorted(glob.glob(f"{T}/aars/*.aar"))
    out = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = f"{T}/aar/{name}"
        test_only = name.startswith("androidx.test.")
        classes_dir = f"{T}/test-classes" if test_only else f"{T}/classes"
        if not os.path.exists(dest + "/.done"):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            open(dest + "/.done", "w").close()
        for jar in [f"{dest}/classes.jar"] + sorted(glob.glob(f"{dest}/libs/*.jar")):
            if os.path.exists(jar):
                stamp = f"{classes_dir}/.aar-{name}-{os.path.basename(jar)}"
                if not os.path.exists(stamp):
                    with zipfile.ZipFile(jar) as z:
                        for m in z.namelist():
                            if m.endswith(".class") or (not m.endswith("/") and not m.startswith("META-INF/")):
                                z.extract(m, classes_dir)
                    open(stamp, "w").close()
                # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module
                # file; the name is prefixed so that two AARs' files of the same name both stay.
                with zipfile.ZipFile(jar) as z:
                    for m in z.namelist():
                        if m.startswith("META-INF/") and m.endswith(".kotlin_module"):
                            target = f"{classes_dir}/META-INF/{name}-{os.path.basename(m)}"
                            if not os.path.exists(target):
                                os.makedirs(os.path.dirname(target), exist_ok=True)
                                with open(target, "wb") as f:
                                    f.write(z.read(m))
        if not test_only:
            out.append(dest)
    return out


ID_TAG = re.compile(r"<id\s+name=\"([^\"]+)\"\s*/>")
ID_TAG2 = re.compile(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>")
STYLEABLE = re.compile(r"<declare-styleable.*?</declare-styleable>", re.S)
ANDROID_ATTR = re.compile(r"<attr\b[^>]*name=\"android:[^>]*>")
FORMAT = re.compile(r"\s+format=\"[^\"]*\"")
PERCENT_DIMEN = re.compile(r"<dimen\s+name=\"([^\"]+)\">([^<]*%)</dimen>")


def stage(src, dst, nav_names):
    """Copies one res/ folder to dst with the aapt v1 fixes."""
    for folder in sorted(os.listdir(src)):
        sdir = os.path.join(src, folder)
        if not os.path.isdir(sdir):
            continue
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) > 29:
            continue
        tfolder = folder
        if folder.split("-")[0] == "navigation":
            tfolder = "xml" + folder[len("navigation"):]
        ddir = os.path.join(dst, tfolder)
        os.makedirs(ddir, exist_ok=True)
        for f in os.listdir(sdir):
            sp, dp = os.path.join(sdir, f), os.path.join(ddir, f)
            if not f.endswith(".xml"):
                shutil.copyfile(sp, dp)
                continue
            text = open(sp, encoding="utf-8").read()
            if tfolder != folder:
                nav_names.add(f[:-4])
            text = text.replace("@navigation/", "@xml/")
            if folder.split("-")[0] == "values":
                text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                text = ID_TAG2.sub(r'<item type="id" name="\1"/>', text)
                text = STYLEABLE.sub(lambda s: ANDROID_ATTR.sub(lambda a: FORMAT.sub("", a.group(0)), s.group(0)), text)
                text = PERCENT_DIMEN.sub(r'<item name="\1" type="dimen">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(dp, "w", encoding="utf-8").write(text)


def fingerprint(paths):
    h = hashlib.sha1()
    for p in paths:
        for root, _, files in sorted(os.walk(p)) if os.path.isdir(p) else [("", [], [p])]:
            for f in sorted(files):
                fp = os.path.join(root, f)
                st = os.stat(fp)
                h.update(f"{fp}:{st.st_size}:{st.st_mtime_ns}".encode())
    return h.hexdigest()


def module_packages():
    """Packages whose R the app code names (imports, qualified uses, or a file's own package)."""
    pkgs = set()
    have_r = set()
    for root, _, files in os.walk(f"{T}/src-main"):
        for f in files:
            if not (f.endswith(".kt") or f.endswith(".java")):
                continue
            text = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
            pm = re.search(r"^package\s+([\w.]+)", text, re.M)
            pkg = pm.group(1) if pm else ""
            if f in ("R.java", "R.kt"):
                have_r.add(pkg)
                continue
            for m in re.finditer(r"\b((?:[a-z_][\w]*\.)+)R\.(?:[a-z]+)\.", text):
                pkgs.add(m.group(1)[:-1])
            for m in re.finditer(r"^import\s+([\w.]+)\.R\s*;?\s*$", text, re.M):
                pkgs.add(m.group(1))
            if re.search(r"(?<![\w.])R\.[a-z]+\.", text) and not re.search(r"^import\s+[\w.]+\.R\s*;?\s*$", text, re.M):
                pkgs.add(pkg)
    return {p for p in pkgs if p and not p.startswith("android.")} - have_r - {APP, "android"}


def main():
    aar_dirs = unzip_aars()
    res_dirs = [d + "/res" for d in aar_dirs if os.path.isdir(d + "/res")]
    inputs = ["src/main/res", MANIFEST, "src/main/assets", "build/resources.py"] + res_dirs
    fp = fingerprint([p for p in inputs if os.path.exists(p)])
    stamp = f"{T}/resources.fingerprint"
    rdir = f"{T}/generated-sources/r"
    if not (os.path.exists(stamp) and open(stamp).read() == fp):
        staged = f"{T}/res-staged"
        shutil.rmtree(staged, ignore_errors=True)
        nav_names = set()
        s_args = []
        for i, src in enumerate((["src/main/res"] if os.path.isdir("src/main/res") else []) + res_dirs):
            dst = f"{staged}/{i:03d}"
            os.makedirs(dst)
            stage(src, dst, nav_names)
            s_args += ["-S", dst]
        assets = f"{T}/assets"
        shutil.rmtree(assets, ignore_errors=True)
        os.makedirs(assets)
        for d in aar_dirs + ["src/main"]:
            if os.path.isdir(d + "/assets"):
                shutil.copytree(d + "/assets", assets, dirs_exist_ok=True)
        shutil.rmtree(rdir, ignore_errors=True)
        os.makedirs(rdir)
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", MANIFEST, "-I", FRAMEWORK, *s_args, "-A", assets,
               "-F", f"{T}/resources.ap_", "-J", rdir, "--custom-package", APP]
        p = subprocess.run(cmd, capture_output=True, text=True)
        errs = [l for l in (p.stdout + p.stderr).splitlines() if "has no default translation" not in l
                and "warning" not in l.lower()]
        if p.returncode != 0:
            print("\n".join(errs), file=sys.stderr)
            sys.exit(p.returncode)
        rpath = f"{rdir}/{APP.replace('.', '/')}/R.java"
        r = open(rpath).read()
        r = r.replace("public static final class", "public static class")
        xml_ids = re.search(r"public static class xml \{(.*?)\n    \}", r, re.S)
        nav = [n for n in sorted(nav_names) if xml_ids and re.search(rf"\b{n}\b", xml_ids.group(1))]
        r = r.rstrip()[:-1] + "    public static class navigation {\n" + "".join(
            f"        public static final int {n} = xml.{n};\n" for n in nav) + "    }\n}\n"
        open(rpath, "w").write(r)
        open(f"{T}/res-packages.txt", "w").write("\n".join(sorted(
            {pk for d in aar_dirs if os.path.exists(d + "/R.txt") and os.path.getsize(d + "/R.txt") > 0
             for pk in re.findall(r'package="([^"]+)"', open(d + "/AndroidManifest.xml").read())[:1]})))
        open(stamp, "w").write(fp)
    # Small R classes: libraries that use their own R, and the app's module packages
    rpath = f"{rdir}/{APP.replace('.', '/')}/R.java"
    types = re.findall(r"public static class (\w+) \{", open(rpath).read())
    packages = set(open(f"{T}/res-packages.txt").read().split()) | module_packages()
    for pk in sorted(packages - {APP}):
        d = f"{rdir}/{pk.replace('.', '/')}"
        os.makedirs(d, exist_ok=True)
        body = "".join(f"  public static class {t} extends {APP}.R.{t} {{}}\n" for t in types)
        text = f"package {pk};\n\n/** Resource ids of the one merged resource table. */\npublic final class R {{\n{body}}}\n"
        path = f"{d}/R.java"
        if not os.path.exists(path) or open(path).read() != text:
            open(path, "w").write(text)
    cfg_dir = f"{T}/test-classes/com/android/tools"
    os.makedirs(cfg_dir, exist_ok=True)
    root = os.getcwd()
    open(f"{cfg_dir}/test_config.properties", "w").write(
        f"android_merged_manifest={root}/{MANIFEST}\n"
        f"android_resource_apk={root}/{T}/resources.ap_\n"
        f"android_custom_package={APP}\n")


if __name__ == "__main__":
    main()
