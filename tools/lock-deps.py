#!/usr/bin/env python3
"""Lock the dependency graph of tools/deps-spec.xml into a flat list in pom.xml.

Maven alone cannot consume Android/KMP artifacts well: their POMs use hard
version ranges ([1.9.3]) that conflict, mediate by 'nearest wins' (Gradle takes
the highest), and name AAR-only artifacts with type jar.  This tool:
  1. runs `mvn dependency:tree -Dverbose` on the spec pom (collects POMs only),
  2. pins every groupId:artifactId to the highest version requested anywhere
     (tools/pins.txt overrides: 'group version' or 'group:artifact version'),
     repeating until no higher version is omitted,
  3. writes every resolved node into pom.xml between LOCK-BEGIN/LOCK-END as a
     direct dependency with the right type (aar if its POM packaging is aar)
     and all transitives excluded.
Run it again after changing deps-spec.xml or pins.txt.  Needs network (Maven Central).
"""
import os, re, subprocess, sys, itertools

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
SPEC = os.path.join(HERE, "deps-spec.xml")
POM = os.path.join(ROOT, "pom.xml")
REPO = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
MVN = ["mvn", "-B", "-f", SPEC] + (["-Dmaven.repo.local=" + REPO] if "M2_REPO" in os.environ else [])

def vkey(v):
    """Approximation of Maven ComparableVersion ordering."""
    quals = {"alpha": 1, "a": 1, "beta": 2, "b": 2, "milestone": 3, "m": 3, "rc": 4, "cr": 4, "snapshot": 5, "": 6, "ga": 6, "final": 6, "release": 6, "sp": 7}
    out = []
    for t in re.findall(r"\d+|[a-zA-Z]+", v):
        if t.isdigit(): out.append((2, int(t), ""))
        else: out.append((1, quals.get(t.lower(), 0), t.lower()) if t.lower() in quals else (0, 0, t.lower()))
    # strip trailing zeros / release markers
    while out and (out[-1] == (2, 0, "") or out[-1][:2] == (1, 6)): out.pop()
    return [(o[0] if o[0] != 1 else -1, o[1], o[2]) for o in out] + [(1, 0, "")]

def read_pins():
    g, a = {}, {}
    for l in open(os.path.join(HERE, "pins.txt")):
        l = l.split("#")[0].strip()
        if l:
            k, v = l.split(); (a if ":" in k else g)[k] = v
    return g, a

NODE = re.compile(r"^\[INFO\] [| +\\-]*?\(?([\w.\-]+):([\w.\-]+):(jar|aar|pom|bundle|test-jar|klib):(?:([\w.\-]+):)?([^:\s()]+):(\w+)(.*)$")

def tree():
    r = subprocess.run(MVN + ["org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree", "-Dverbose"], capture_output=True, text=True)
    if "BUILD SUCCESS" not in r.stdout:
        sys.stderr.write(r.stdout[-4000:]); sys.exit("dependency:tree failed")
    missing = re.findall(r"The POM for (\S+) is (?:missing|invalid)", r.stdout)
    nodes = []
    for l in r.stdout.splitlines():
        m = NODE.match(l)
        if not m or ":music-deps-spec" in l: continue
        g, a, t, cls, v, scope, rest = m.groups()
        nodes.append(dict(g=g, a=a, t=t, cls=cls, v=v, scope=scope, omitted="omitted for" in rest,
                          conflict=re.search(r"omitted for conflict with ([^)\s]+)", rest),
                          managed=re.search(r"version managed from ([^;)\s]+)", rest)))
    return nodes, missing

def write_spec_mgmt(pins):
    ents = []
    for (g, a), v in sorted(pins.items()):
        for t in ("jar", "aar"):
            ents.append(f"      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>")
    s = open(SPEC).read()
    s = re.sub(r"(      <!-- GEN-BEGIN -->\n).*?(      <!-- GEN-END -->)", lambda m: m.group(1) + "\n".join(ents) + "\n" + m.group(2), s, flags=re.S)
    open(SPEC, "w").write(s)

def packaging(g, a, v):
    p = os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")
    if not os.path.exists(p): return None
    m = re.search(r"<packaging>\s*([\w-]+)\s*</packaging>", open(p, encoding="utf-8", errors="replace").read())
    return m.group(1) if m else "jar"

def main():
    gpins, apins = read_pins()
    pins = {}
    # seed: every artifact of a pinned group already in the local repo (POMs from earlier runs);
    # on an empty repo the loop below adds them as the tree reveals them
    for g, v in gpins.items():
        d = os.path.join(REPO, *g.split("."))
        for a in (os.listdir(d) if os.path.isdir(d) else []):
            if os.path.isdir(os.path.join(d, a)) and not a.endswith("-lint"): pins[(g, a)] = v
    for k, v in apins.items(): pins[tuple(k.split(":"))] = v
    write_spec_mgmt(pins)
    for it in range(12):
        nodes, missing = tree()
        # group pins cover every artifact of the group seen in the graph
        for n in nodes:
            if n["g"] in gpins: pins[(n["g"], n["a"])] = gpins[n["g"]]
        for k, v in apins.items(): pins[tuple(k.split(":"))] = v
        # highest requested version for every other artifact
        want = {}
        for n in nodes:
            ga = (n["g"], n["a"])
            if ga in pins and (n["g"] in gpins or ":".join(ga) in apins): continue
            for v in [n["v"]] + ([n["managed"].group(1)] if n["managed"] else []):
                if ga not in want or vkey(v) > vkey(want[ga]): want[ga] = v
        changed = False
        for ga, v in want.items():
            if pins.get(ga) != v and (ga not in pins or vkey(v) > vkey(pins[ga])):
                pins[ga] = v; changed = True
        write_spec_mgmt(pins)
        print(f"iteration {it}: {len(nodes)} tree lines, {len(pins)} pins, changed={changed}, missing POMs={missing}", file=sys.stderr)
        if not changed and it > 0: break
    if missing: sys.exit("POMs missing (not served?): " + ", ".join(missing) + "  -> pin a served version in tools/pins.txt")
    # flat lock from the winners
    final = {}
    for n in nodes:
        if n["omitted"]: continue
        g, a, v = n["g"], n["a"], n["v"]
        if (g, a) == ("com.zalvirix", "music-deps-spec"): continue
        pk = packaging(g, a, v)
        if pk == "pom": continue
        t = "aar" if pk == "aar" or n["t"] == "aar" else "jar"
        scope = n["scope"]
        key = (g, a, t, n["cls"])
        order = {"compile": 0, "runtime": 0, "provided": 1, "system": 1, "test": 2}
        s = "compile" if scope == "runtime" else scope
        if key in final and order[final[key][1]] <= order[s]: continue
        final[key] = (v, s)
    lines = []
    for (g, a, t, cls), (v, s) in sorted(final.items(), key=lambda kv: (kv[1][1] == "test", kv[0])):
        c = f"<classifier>{cls}</classifier>" if cls else ""
        sc = "" if s == "compile" else f"<scope>{s}</scope>"
        ty = "" if t == "jar" else f"<type>{t}</type>"
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{ty}{c}{sc}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    pom = open(POM).read()
    pom = re.sub(r"(    <!-- LOCK-BEGIN[^\n]*\n).*?(    <!-- LOCK-END -->)", lambda m: m.group(1) + "\n".join(lines) + "\n" + m.group(2), pom, flags=re.S)
    open(POM, "w").write(pom)
    print(f"locked {len(lines)} dependencies into pom.xml", file=sys.stderr)

main()
