#!/usr/bin/env python3
"""Write R.java for each AAR package, holding only the symbols listed in the AAR's own R.txt,
with the ids aapt assigned in the merged table (target/android/R.txt).  Fields are non-final,
as in a library R class, so the AARs' pre-compiled code reads them at run time.
usage: gen-lib-r.py <merged R.txt> <aars dir> <output source dir>"""
import os, re, sys
merged_txt, aars, out = sys.argv[1:4]
merged = {}
for line in open(merged_txt):
    m = re.match(r"(int(?:\[\])?) (\w+) (\w+) (.*)", line.strip())
    if m: merged[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
count = 0
for d in sorted(os.listdir(aars)):
    rtxt, man = os.path.join(aars, d, "R.txt"), os.path.join(aars, d, "AndroidManifest.xml")
    if not (os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(man)): continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1)
    types = {}
    for line in open(rtxt):
        m = re.match(r"(int(?:\[\])?) (\w+) (\w+) (.*)", line.strip())
        if not m: continue
        t, name = m.group(2), m.group(3)
        if (t, name) not in merged:
            # named in the R.txt but defined by no res/ (media3-ui's id/item1): keep the R.txt value
            print(f"gen-lib-r: {d}: {t}/{name} is not in the merged resource table", file=sys.stderr)
            merged[(t, name)] = (m.group(1), m.group(4))
        jt, val = merged[(t, name)]
        if jt == "int[]": val = "new int[] " + val
        types.setdefault(t, {})[name] = (jt, val)
    src = [f"package {pkg};", "", "public final class R {", "  private R() {}"]
    for t in sorted(types):
        src.append(f"  public static final class {t} {{\n    private {t}() {{}}")
        src += [f"    public static {jt} {n} = {v};" for n, (jt, v) in sorted(types[t].items())]
        src.append("  }")
    src.append("}")
    path = os.path.join(out, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(src) + "\n")
    count += 1
print(f"gen-lib-r: R.java for {count} library packages")
