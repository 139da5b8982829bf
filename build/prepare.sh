#!/usr/bin/env bash
# Runs at generate-sources: unpacks the AARs, makes R and the resource table with Debian's aapt,
# writes Robolectric's test_config.properties, and copies the sources in the build to target/src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-aars $T/generated-sources/r $T/robolectric-config/com/android/tools

# 1. AARs: classes on the class path, resources for aapt (rewritten for aapt 1).
unpack() { # aar dir
  local aar=$1 dir=$2
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' \
        -e 's#name="android:lStar"#name="android_lStar"#g'
    fi
    touch "$dir/.done"
  fi
}
packages=()
resdirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  unpack "$aar" "$dir"
  # Kotlin finds a library's top-level functions (viewModelScope, ...) through META-INF/*.kotlin_module.
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*' \
    && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resdirs+=(-S "$dir/res")
done
for aar in $T/aars-test/*.aar; do
  name=$(basename "$aar" .aar); unpack "$aar" $T/aar/$name
  unzip -q -o $T/aar/$name/classes.jar -d $T/test-aars -x 'META-INF/*'
done

# Every @id/x that a library layout names, declared once for aapt 1.
ids=$T/aar-ids/res/values; mkdir -p $ids
{ echo '<resources>'
  for d in "${resdirs[@]}"; do [ "$d" = -S ] || grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$d" --include='*.xml' 2>/dev/null || true; done \
    | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  # android:lStar (API 31) is newer than aapt's framework: the libraries get an attribute of their own.
  echo '  <attr name="android_lStar" format="float"/>'
  echo '</resources>'; } > $ids/aar_ids.xml

# 2. R and the resource table.
extra=$(printf '%s\n' "${packages[@]}" $(grep -v '^#' build/r-packages.txt) | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${resdirs[@]}" -S $T/aar-ids/res -A src/main/assets -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_ >$T/aapt.log 2>&1 \
  || { cat $T/aapt.log; exit 1; }

cat > $T/robolectric-config/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.mm.mti.driver
PROPS

# 3. The sources in the build: src/main/java less the files named in build/excluded.txt.
python3 - <<'PY'
import fnmatch, os, shutil
lines = [l.strip() for l in open('build/excluded.txt') if l.strip() and not l.startswith('#')]
pats = [l for l in lines if not l.startswith('!')]
back = [l[1:] for l in lines if l.startswith('!')]
src, dst = 'src/main/java', 'target/src'
keep = set()
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if not any(fnmatch.fnmatch(rel, p) for p in pats) or any(fnmatch.fnmatch(rel, p) for p in back):
            keep.add(rel)
for root, _, files in os.walk(dst):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), dst)
        if rel not in keep:
            os.remove(os.path.join(dst, rel))
for rel in keep:
    s, d = os.path.join(src, rel), os.path.join(dst, rel)
    if not os.path.exists(d) or os.path.getmtime(s) != os.path.getmtime(d):
        os.makedirs(os.path.dirname(d), exist_ok=True)
        shutil.copy2(s, d)
PY
