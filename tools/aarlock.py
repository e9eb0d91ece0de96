#!/usr/bin/env python3
"""Flattens tools/wish-pom.xml into the locked dependency list of pom.xml.

Maven cannot follow the AndroidX graph by itself: many POMs name AAR-only artifacts without
<type>aar</type>, and AndroidX pins exact ranges. So this script collects the graph with
maven-dependency-plugin 3.8.1 (POMs only), then applies Gradle-like rules until nothing changes:
the highest version wins, families are aligned to one version, KMP roots are dropped for their
-android/-jvm artifacts. It writes every node as a dependency with a *:* exclusion between the
"locked" markers of pom.xml. Run it after changing wish-pom.xml:  python3 tools/aarlock.py
"""
import os, re, subprocess, sys, tempfile

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
M2 = os.path.expanduser("~/.m2/repository")
ALIGN = ("androidx.lifecycle", "androidx.compose.ui", "androidx.compose.foundation",
         "androidx.compose.runtime", "androidx.compose.animation", "androidx.compose.material",
         "androidx.savedstate", "androidx.activity", "androidx.fragment", "androidx.room",
         "androidx.paging", "androidx.camera", "androidx.media3", "androidx.sqlite",
         "com.squareup.okhttp3", "org.jetbrains.kotlinx:kotlinx-coroutines")
DROP = {"org.jetbrains.kotlin:kotlin-stdlib-common"}
DROP_GROUPS = {"com.android.support"}  # pre-AndroidX support libraries: nothing here runs on them
NODE = re.compile(r"([\w.\-]+):([\w.\-]+):(jar|aar|pom|bundle):(?:[\w.\-]+:)?([\w.\-\[\],()]+):(compile|runtime|test|provided|system)")


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def family(ga):
    for f in ALIGN:
        if ga.split(":")[0] == f or (":" in f and ga.startswith(f)):
            return f
    return None


def pom_path(ga, v):
    g, a = ga.split(":")
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")


def pom_text(ga, v):
    p = pom_path(ga, v)
    if not os.path.exists(p):
        g, a = ga.split(":")
        subprocess.run(["mvn", "-q", "-B", "dependency:get", "-Dtransitive=false",
                        f"-Dartifact={g}:{a}:{v}:pom"], capture_output=True)
    return open(p).read() if os.path.exists(p) else ""


def is_root(ga, v):
    g, a = ga.split(":")
    text = pom_text(ga, v)
    return any(f"<artifactId>{a}{s}</artifactId>" in text for s in ("-android", "-jvm", "-desktop"))


def packaging(ga, v):
    m = re.search(r"<packaging>(\w+)</packaging>", pom_text(ga, v))
    return m.group(1) if m else "jar"


def tree(pins):
    wish = open(os.path.join(HERE, "wish-pom.xml")).read()
    pin_xml = "".join(f"<dependency><groupId>{ga.split(':')[0]}</groupId><artifactId>{ga.split(':')[1]}"
                      f"</artifactId><version>{v}</version><type>{t}</type></dependency>\n"
                      for ga, v in sorted(pins.items()) for t in ("jar", "aar"))
    wish = wish.replace("<!-- PINS -->", pin_xml)
    with tempfile.TemporaryDirectory() as d:
        pom = os.path.join(d, "pom.xml")
        out = os.path.join(d, "tree.txt")
        open(pom, "w").write(wish)
        r = subprocess.run(["mvn", "-B", "-f", pom, "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree",
                            "-Dverbose", f"-DoutputFile={out}"], capture_output=True, text=True)
        if r.returncode != 0:
            return None, r.stdout
        text = open(out).read()
        os.makedirs(os.path.join(ROOT, "target"), exist_ok=True)
        open(os.path.join(ROOT, "target", "aarlock-tree.txt"), "w").write(text)
        return text, ""


def main():
    pins = {}
    wish = open(os.path.join(HERE, "wish-pom.xml")).read()
    fam_v = {}
    managed = wish[wish.index("<dependencyManagement>"):wish.index("</dependencyManagement>")]
    fixed = {f"{g}:{a}": v for g, a, v in re.findall(
        r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>", managed)}
    for g, a, v in re.findall(r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>", wish):
        f = family(f"{g}:{a}")
        if f and (f not in fam_v or vkey(v) > vkey(fam_v[f])):
            fam_v[f] = v
    nodes = {}
    for _ in range(60):
        text, err = tree(pins)
        if text is None:
            m = re.search(r"No versions available for ([\w.\-]+):([\w.\-]+):\w+:\[([\w.\-]+)\]", err)
            c = re.search(r"Could not resolve version conflict among \[(.*?)\] ->", err)
            if m:
                ga, vs = f"{m.group(1)}:{m.group(2)}", [m.group(3)]
            elif c:
                ends = [chain.split(" -> ")[-1] for chain in c.group(1).split(", ")]
                ga = ":".join(ends[0].split(":")[:2])
                vs = [e.split(":")[3].strip("[]()").split(",")[0] for e in ends]
            else:
                sys.exit("aarlock: tree failed:\n" + "\n".join(l for l in err.splitlines() if "ERROR" in l))
            f = family(ga)
            pins[ga] = fam_v[f] if f in fam_v else max(vs + [pins.get(ga, vs[0])], key=vkey)
            print(f"aarlock: pin {ga} {pins[ga]}")
            continue
        nodes = {}
        for g, a, t, v, s in NODE.findall(text):
            if v.startswith("[") or v.startswith("("):
                v = v.strip("[]()").split(",")[0]
            ga = f"{g}:{a}"
            if ga == "eu.alvilio:wish":
                continue
            ver, scope = nodes.get(ga, (v, s))
            if vkey(v) > vkey(ver):
                ver = v
            if s in ("compile", "runtime") or scope in ("compile", "runtime"):
                scope = "compile"
            nodes[ga] = (ver, scope if scope != "runtime" else "compile")
        for ga, (v, s) in nodes.items():
            f = family(ga)
            if f:
                if f not in fam_v or vkey(v) > vkey(fam_v[f]):
                    fam_v[f] = v
        want = {}
        for ga, (v, s) in nodes.items():
            f = family(ga)
            want[ga] = fixed.get(ga) or (fam_v[f] if f else v)
        for ga in list(want):
            for suf in ("-jvm", "-android"):
                if ga + suf in want and vkey(want[ga + suf]) > vkey(want[ga]):
                    want[ga] = want[ga + suf]
        changed = {ga: v for ga, v in want.items() if pins.get(ga) != v}
        pins.update(want)
        if not changed:
            break
        print(f"aarlock: {len(changed)} versions changed, again")
    deps, missing = [], []
    for ga, (v0, scope) in sorted(nodes.items()):
        v = pins[ga]
        if ga.split(":")[0] in DROP_GROUPS:
            continue
        if not pom_text(ga, v):
            missing.append(f"{ga}:{v}")
            continue
        if ga in DROP or ga == "org.robolectric:android-all" or is_root(ga, v):
            continue
        pk = packaging(ga, v)
        if pk == "pom":
            continue
        g, a = ga.split(":")
        typ = "<type>aar</type>" if pk == "aar" else ""
        sc = "<scope>test</scope>" if scope == "test" else ""
        deps.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                    f"{typ}{sc}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                    f"</exclusion></exclusions></dependency>")
    if missing:
        sys.exit("aarlock: not served (pin another version in wish-pom.xml): " + " ".join(missing))
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    start, end = "<!-- locked: begin -->", "<!-- locked: end -->"
    i, j = pom.index(start) + len(start), pom.index(end)
    pom = pom[:i] + "\n" + "\n".join(deps) + "\n    " + pom[j:]
    open(os.path.join(ROOT, "pom.xml"), "w").write(pom)
    print(f"aarlock: {len(deps)} dependencies, {sum('aar' in d for d in deps)} AARs")


if __name__ == "__main__":
    main()
