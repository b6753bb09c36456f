#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources).
# 1. unzips every AAR that dependency:copy-dependencies put in AAR_DIR (an AAR built on the
#    old android.support library is first jetified to androidx by tools/Jetify.java),
# 2. unzips each AAR's classes.jar and libs/*.jar into CLASSES_DIR (target/classes,
#    which is on the compile, Kotlin and test class paths),
# 3. runs aapt once over the app's res/ and every AAR's res/, writing R.java for the
#    app package and for every AAR package (--extra-packages) and a resource apk that
#    Robolectric loads (binary resource mode).
set -euo pipefail

AAR_DIR=$1       # target/aar          (*.aar, from dependency:copy-dependencies)
UNPACK_DIR=$2    # target/aar-unpacked (one folder per AAR)
CLASSES_DIR=$3   # target/classes
MANIFEST=$4      # src/main/AndroidManifest.xml
RES_DIR=$5       # src/main/res
ASSETS_DIR=$6    # src/main/assets (may be missing)
GEN_DIR=$7       # target/generated-sources/aapt (R.java files)
APK=$8           # target/<name>.ap_ (resource apk)
FRAMEWORK=${9:-/usr/share/android-framework-res/framework-res.apk}
STUB_RES=${10:-}  # stubs/res: resources that the stand-ins of libraries bring
STUB_PKGS=${11:-} # packages of those stand-ins that have an R class (colon-separated)
JETIFIER_CP=${12:-} # class path of the jetifier processor (antrun's maven.plugin.classpath)
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null 2>&1 || { echo "aar-prep: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "aar-prep: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

STAMP="$UNPACK_DIR/.done"
CSTAMP="$CLASSES_DIR/.aar-classes-done"
inputs=("$AAR_DIR" "$MANIFEST" "$RES_DIR" "$0")
[ -d "$STUB_RES" ] && inputs+=("$STUB_RES")
[ -d "$ASSETS_DIR" ] && inputs+=("$ASSETS_DIR")
if [ -f "$STAMP" ] && [ -f "$CSTAMP" ] && [ -f "$APK" ] && [ -d "$GEN_DIR" ] \
   && [ -z "$(find "${inputs[@]}" -newer "$STAMP" -print -quit)" ]; then
  echo "aar-prep: up to date"
  exit 0
fi

extract() { # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then
    unzip -q -o "$1" -d "$2"
  else
    local abs; abs=$(cd "$(dirname "$1")" && pwd)/$(basename "$1")
    (cd "$2" && jar xf "$abs")
  fi
}

rm -rf "$UNPACK_DIR" "$GEN_DIR"
mkdir -p "$UNPACK_DIR" "$GEN_DIR" "$CLASSES_DIR" "$(dirname "$APK")"

shopt -s nullglob
res_list=()   # "<R.txt line count> <dir>" for AARs that carry resources
pkgs=()       # packages of AARs whose code has an R class (non-empty R.txt)
app_pkg=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
for aar in "$AAR_DIR"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$UNPACK_DIR/$name"
  extract "$aar" "$dir"
  # built on the old android.support library (and not on androidx): jetify classes, res and manifest
  if [ -n "$JETIFIER_CP" ] && [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -ac android/support/ >/dev/null \
     && ! unzip -p "$dir/classes.jar" | grep -ac androidx/ >/dev/null; then
    "${JAVA:-java}" -cp "$JETIFIER_CP" "$(dirname "$0")/Jetify.java" "$aar" "$dir.jetified.aar"
    rm -rf "$dir"; extract "$dir.jetified.aar" "$dir"; echo "aar-prep: jetified $name"
  fi
  [ -f "$dir/classes.jar" ] && extract "$dir/classes.jar" "$CLASSES_DIR"
  for lib in "$dir"/libs/*.jar; do extract "$lib" "$CLASSES_DIR"; done
  rtxt=0; [ -f "$dir/R.txt" ] && rtxt=$(wc -l < "$dir/R.txt")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_list+=("$rtxt $dir"); fi
  if [ "$rtxt" -gt 0 ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && pkgs+=("$pkg")
  fi
done
rm -f "$CLASSES_DIR/META-INF/MANIFEST.MF"

# Overlay order: the app's res first, then the AARs. An AAR's R.txt lists its own
# resources and all of its dependencies', so more lines = higher up the dependency
# graph: sorting by it puts each library ahead of the ones it depends on (as Gradle does).
args=(package -f -m --auto-add-overlay -M "$MANIFEST" -S "$RES_DIR")
[ -d "$STUB_RES" ] && args+=(-S "$STUB_RES")
[ -n "$STUB_PKGS" ] && pkgs+=(${STUB_PKGS//:/ })
while read -r _ dir; do
  [ -n "$dir" ] && args+=(-S "$dir/res")
done < <(printf '%s\n' "${res_list[@]}" | sort -rn -k1,1)
[ -d "$ASSETS_DIR" ] && args+=(-A "$ASSETS_DIR")
args+=(-I "$FRAMEWORK" -J "$GEN_DIR" -F "$APK" --output-text-symbols "$UNPACK_DIR")
if [ ${#pkgs[@]} -gt 0 ]; then
  args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
fi
echo "aar-prep: $AAPT ${args[*]}" > "$UNPACK_DIR/aapt-command.txt"
"$AAPT" "${args[@]}"
touch "$STAMP" "$CSTAMP"
echo "aar-prep: $(ls "$AAR_DIR"/*.aar | wc -l) AARs, ${#pkgs[@]} library R packages, apk $(wc -c < "$APK") bytes"
