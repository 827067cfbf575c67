#!/usr/bin/env python3
# usage: tools/build-include.py [+pattern ...] [-pattern ...]: +p brings files matching p into the build, -p puts them out;
# the pom's exclude list is rewritten from the resulting file set (whole dirs collapsed to dir/**)
import os, re, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
root = os.path.join(ROOT, 'src/main/java')
pomp = os.path.join(ROOT, 'pom.xml')
pom = open(pomp).read()
block = re.search(r"<!-- EXCLUDES-BEGIN -->\n(.*?)\s*<!-- EXCLUDES-END -->", pom, re.S).group(1)
pats = re.findall(r'<exclude name="([^"]+)"/>', block)
files = sorted(os.path.relpath(os.path.join(d, f), root) for d, _, fs in os.walk(root) for f in fs)
def m2(p, pat):
    if pat.endswith('/**'): return p.startswith(pat[:-2])
    # ant: * does not cross /
    rx = '^' + re.escape(pat).replace(r'\*\*', '.*').replace(r'\*', '[^/]*') + '$'
    return re.match(rx, p) is not None
ex = {p for p in files if any(m2(p, q) for q in pats)}
for a in sys.argv[1:]:
    sign, pat = a[0], a[1:]
    sel = {p for p in files if m2(p, pat)}
    if sign == '+': ex -= sel
    else: ex |= sel
ex.discard('com/zalvirix/app/R.java')
def full(d): return all(f in ex for f in files if f.startswith(d + '/'))
out, done = [], set()
for p in sorted(ex):
    d = os.path.dirname(p); best = None
    while d:
        if full(d): best = d
        d = os.path.dirname(d)
    if best:
        if best not in done: out.append(best + '/**'); done.add(best)
    else: out.append(p)
body = "\n".join(f'                    <exclude name="{e}"/>' for e in out)
pom = re.sub(r"(<!-- EXCLUDES-BEGIN -->\n).*?(\s*<!-- EXCLUDES-END -->)", lambda m: m.group(1) + body + m.group(2), pom, flags=re.S)
open(pomp, 'w').write(pom)
print(len(out), 'exclude lines,', len(ex), 'files excluded of', len(files))
