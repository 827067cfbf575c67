#!/usr/bin/env bash
# Called by Maven (antrun, generate-sources) as: android-prep.sh <basedir> <target-dir> <framework-res.apk>
# 1. unzip each AAR copied by maven-dependency-plugin (target/aar-files/*.aar) to target/aars/<name>/
# 2. extract every classes.jar and libs/*.jar into target/classes, which Maven puts first on the
#    compile (kotlinc, javac) and test (surefire) class paths
# 3. aapt (v1, Debian): link src/main/res + every AAR's res/ against framework-res.apk into
#    target/android/resources.ap_, and write R.java for the app and for every AAR's package
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
AARF=$TARGET/aar-files; AARS=$TARGET/aars; CLASSES=$TARGET/classes
ANDROID=$TARGET/android; RGEN=$TARGET/generated-sources/r
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$AARS" "$CLASSES" "$ANDROID" "$RGEN"

# --- 1 + 2: unpack (skipped when nothing changed since the last run) ---
STAMP=$AARS/.stamp
if [ ! -f "$STAMP" ] || [ -n "$(find "$AARF" -name '*.aar' -newer "$STAMP" | head -1)" ]; then
  rm -rf "$AARS"; mkdir -p "$AARS"
  for aar in "$AARF"/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$AARS/$name"
    for jar in "$AARS/$name/classes.jar" "$AARS/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 2>/dev/null || true
    done
  done
  touch "$STAMP"
fi
echo "android-prep: $(ls "$AARF"/*.aar | wc -l) AARs unpacked into $AARS, classes in $CLASSES"

# --- 3: resources ---
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
RES_ARGS=(-S "$APP_RES")          # first -S wins on duplicates: app overrides libraries
for d in "$AARS"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
done
# aapt1 compatibility fixes, applied in place to the unpacked copies of the AARs' res/ (aapt2 syntax
# and attributes newer than the API 29 framework-res.apk that Debian ships)
find "$AARS" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id\s+name=}{<item type="id" name=}g;                               # aapt2 shorthand <id name=.../>
  s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;     # format on a framework attr (constraintlayout)
  s{"\@id/}{"\@+id/}g;                                                 # an id used before any layout declares it
  s{<dimen name="([^"]+)">([\d.]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;  # a fraction as dimen
'
# aapt2 <macro name="m">value</macro> (Google material): each @macro/m is replaced by its value, then
# the definitions go
python3 - "$AARS" <<'PY'
import os, re, sys
for d in os.listdir(sys.argv[1]):
    res = os.path.join(sys.argv[1], d, "res")
    files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    macros = {}
    for f in files:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()))
    if not macros: continue
    for f in files:
        t = open(f, encoding="utf-8").read()
        u = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
        while "@macro/" in u:
            u = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], u)
        if u != t: open(f, "w", encoding="utf-8").write(u)
PY
# android:lStar (API 31) and the dynamic colours (@android:color/system_*, API 31+) are the framework
# resources the libraries use that Debian's API 29 framework-res.apk lacks: tools/framework-extra.xml
# holds them at their real public ids in a tiny extension package of "android" (aapt -x = package id
# 0x01), linked with a second -I
FX=$ANDROID/fwk-extra; mkdir -p "$FX/res/values"
printf '%s\n' '<?xml version="1.0" encoding="utf-8"?>' \
  '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$FX/AndroidManifest.xml"
cp "$BASE/tools/framework-extra.xml" "$FX/res/values/attrs.xml"
aapt package -f -x -M "$FX/AndroidManifest.xml" -S "$FX/res" -F "$FX/fwk-extra.apk"

rm -rf "$RGEN"; mkdir -p "$RGEN"
rm -f "$ANDROID/resources.ap_"
# (aapt warns 'ResourceType W ... entry index(1607) is beyond type entryCount(1543)' for the extension
#  package, thousands of times: harmless, filtered out)
rc=0; aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$MANIFEST" "${RES_ARGS[@]}" -I "$FRAMEWORK" -I "$FX/fwk-extra.apk" \
  -J "$RGEN" --output-text-symbols "$ANDROID" \
  -F "$ANDROID/resources.ap_" > "$ANDROID/aapt.log" 2>&1 || rc=$?
grep -v 'ResourceType W\|Package not found for resource #0101' "$ANDROID/aapt.log" >&2 || true
[ "$rc" = 0 ] && [ -f "$ANDROID/resources.ap_" ] || { echo "aapt failed ($rc)" >&2; exit 1; }
# library R classes: only each AAR's own R.txt symbols, ids from the merged table
python3 "$BASE/tools/gen-lib-r.py" "$ANDROID/R.txt" "$AARS" "$RGEN"
cp "$MANIFEST" "$ANDROID/AndroidManifest.xml"
echo "android-prep: aapt linked $(( ${#RES_ARGS[@]} / 2 )) res dirs into $ANDROID/resources.ap_"
