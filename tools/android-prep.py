#!/usr/bin/env python3
"""The Android steps of the Maven build (run by exec-maven-plugin at generate-sources).

1. target/src-main: links to the sources of src/main/java that are in the build;
   build-excluded.txt lists the ones that are not, each with its reason.
2. The classes of the AARs (target/aar/main, target/aar/all) go into target/classes and, for
   test-only AARs, target/test-classes.
3. The AARs' res/ folders are cleaned for Debian's aapt (v1) and its API 29 framework-res.
4. aapt makes the R classes of the app and of every AAR package, and target/resources.ap_.
5. Robolectric's test_config.properties points at the manifest and the resource apk.
"""
import fnmatch, glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Packages the app's own code imports R from; the AARs' packages are added to these.
APP_PACKAGES = ["eu.alvilio.ui", "eu.alvilio.ui.design", "eu.alvilio.adp", "eu.alvilio.adp.ui",
                "eu.alvilio.storelocator", "eu.alvilio.next.ui", "eu.alvilio.data", "bookseller", "app"]
PIECE = re.compile(r".*\.\d+\.(kt|java)$")


def excluded_patterns():
    pats = []
    for line in open(os.path.join(ROOT, "build-excluded.txt")):
        line = line.split("#", 1)[0].strip()
        if line:
            pats.append(line.rstrip("/"))
    return pats


def is_excluded(rel, pats):
    if PIECE.match(rel):
        return True  # a piece A.N is merged into A, never compiled on its own
    for p in pats:
        if rel == p or rel.startswith(p + "/") or fnmatch.fnmatch(rel, p):
            return True
    return False


def link_sources():
    out = os.path.join(T, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    pats = excluded_patterns()
    src = os.path.join(ROOT, "src", "main", "java")
    n = 0
    for d, _, files in os.walk(src):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            full = os.path.join(d, f)
            rel = os.path.relpath(full, ROOT)
            if is_excluded(rel, pats):
                continue
            dst = os.path.join(out, os.path.relpath(full, src))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(full, dst)
            n += 1
    print(f"android-prep: {n} source files in the build")


def unzip_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for e in z.infolist():
            n = e.filename
            if e.is_dir() or n == "META-INF/MANIFEST.MF" or n.endswith("module-info.class") or \
                    re.match(r"META-INF/[^/]+\.(SF|RSA|DSA)$", n):
                continue
            p = os.path.join(dest, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, "wb") as f:
                f.write(z.read(e))


def framework_names():
    cache = os.path.join(T, "framework-names.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"android:(\w+/[\w.]+):", out)))
        open(cache, "w").write("\n".join(names))
    return set(open(cache).read().split())


def clean_res(res, fw, compat_attrs):
    """Rewrites one AAR's res/ folder in place so that aapt v1 takes it."""
    for d in list(os.listdir(res)):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for name, val in re.findall(r'<macro name="([\w.]+)">(.*?)</macro>', open(f).read(), re.S):
            macros[name] = val.strip()

    def fw_ref(m):
        kind, name = m.group(2), m.group(3)
        return m.group(0) if f"{kind}/{name}" in fw else "@null"

    for f in glob.glob(os.path.join(res, "*", "*.xml")):
        s = open(f, encoding="utf-8").read()
        o = s
        s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), "@null"), s)
        s = re.sub(r'<macro name="[\w.]+">.*?</macro>', "", s, flags=re.S)
        s = re.sub(r"([@?])android:(\w+)/([\w.]+)", fw_ref, s)
        s = re.sub(r"\?android:(?!attr/)([\w.]+)", lambda m: m.group(0) if f"attr/{m.group(1)}" in fw else "@null", s)
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            s = re.sub(r'<item name="android:(\w+)"[^>]*?(/>|>.*?</item>)',
                       lambda m: m.group(0) if f"attr/{m.group(1)}" in fw else "", s, flags=re.S)

            def styleable(m):
                seen, body = set(), m.group(2)

                def attr(a):
                    name = a.group(1)
                    if name in seen:
                        return ""
                    seen.add(name)
                    if name.startswith("android:"):
                        if f"attr/{name[8:]}" not in fw:
                            compat_attrs.add(name[8:])
                            return a.group(0).replace(name, "android_" + name[8:])
                        return re.sub(r'\sformat="[^"]*"', "", a.group(0))
                    return a.group(0)
                body = re.sub(r'<attr\b[^>]*?\bname="([\w:.]+)"[^>]*?(?:/>|>.*?</attr>)', attr, body, flags=re.S)
                return m.group(1) + body + "</declare-styleable>"
            s = re.sub(r"(<declare-styleable[^>]*>)(.*?)</declare-styleable>", styleable, s, flags=re.S)
            s = re.sub(r"<id name=", '<item type="id" name=', s)
            s = re.sub(r'<dimen name="([\w.]+)">([\d.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', s)
            s = re.sub(r'<dimen name="([\w.]+)">(-?[\d.]+)</dimen>', r'<item type="dimen" format="float" name="\1">\2</item>', s)
        else:
            s = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: m.group(0) if f"attr/{m.group(1)}" in fw else "", s)
            s = s.replace('"@id/', '"@+id/')
        if s != o:
            open(f, "w", encoding="utf-8").write(s)


def prepare_aars():
    main = sorted(glob.glob(os.path.join(T, "aar", "main", "*.aar")))
    every = sorted(glob.glob(os.path.join(T, "aar", "all", "*.aar")))
    main_names = {os.path.basename(a) for a in main}
    stamp = hashlib.sha1("\n".join(main + every).encode()).hexdigest()
    stamp_file = os.path.join(T, "aar-res", ".stamp")
    pkgs_file = os.path.join(T, "aar-res", ".packages")
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.exists(os.path.join(T, "classes")):
        return open(pkgs_file).read().split()
    shutil.rmtree(os.path.join(T, "aar-res"), ignore_errors=True)
    shutil.rmtree(os.path.join(T, "aar-assets"), ignore_errors=True)
    fw = framework_names()
    compat, pkgs = set(), []
    for a in every:
        name = os.path.basename(a)
        test_only = name not in main_names
        with zipfile.ZipFile(a) as z:
            names = z.namelist()
            dest = os.path.join(T, "test-classes" if test_only else "classes")
            for j in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
                unzip_jar(z.read(j), dest)
            if test_only:
                continue
            m = re.search(rb'package="([\w.]+)"', z.read("AndroidManifest.xml"))
            if m:
                pkgs.append(m.group(1).decode())
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if res:
                out = os.path.join(T, "aar-res", name[:-4])
                for n in res:
                    p = os.path.join(out, n)
                    os.makedirs(os.path.dirname(p), exist_ok=True)
                    open(p, "wb").write(z.read(n))
                clean_res(os.path.join(out, "res"), fw, compat)
            for n in [n for n in names if n.startswith("assets/") and not n.endswith("/")]:
                p = os.path.join(T, "aar-assets", n[7:])
                os.makedirs(os.path.dirname(p), exist_ok=True)
                open(p, "wb").write(z.read(n))
    cdir = os.path.join(T, "aar-res", "_compat", "res", "values")
    os.makedirs(cdir, exist_ok=True)
    open(os.path.join(cdir, "attrs.xml"), "w").write(
        "<resources>\n" + "".join(f'  <attr name="android_{a}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n'
                                  for a in sorted(compat)) + "</resources>\n")
    pkgs = sorted(set(pkgs) - {"eu.alvilio.app"})
    open(pkgs_file, "w").write("\n".join(pkgs))
    open(stamp_file, "w").write(stamp)
    return pkgs


def run_aapt(pkgs):
    assets = os.path.join(T, "merged-assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for src in (os.path.join(T, "aar-assets"), os.path.join(ROOT, "src", "main", "assets")):
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    rdir = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", rdir, "-F", os.path.join(T, "resources.ap_"), "-A", assets,
           "--extra-packages", ":".join(APP_PACKAGES + pkgs), "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in sorted(glob.glob(os.path.join(T, "aar-res", "*", "res"))):
        cmd += ["-S", d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit("android-prep: aapt failed\n" + (r.stdout + r.stderr)[-20000:])


def test_config():
    d = os.path.join(T, "generated-test-resources", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "test_config.properties"), "w").write(
        f"android_merged_manifest={os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')}\n"
        f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n"
        "android_custom_package=eu.alvilio.app\n")


if __name__ == "__main__":
    link_sources()
    run_aapt(prepare_aars())
    test_config()
