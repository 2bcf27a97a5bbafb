#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources): android-prepare.sh <basedir> <build dir>
# Needs target/aar/{main,test}/*.aar (maven-dependency-plugin, initialize). Writes AAR classes into
# target/classes and target/test-classes, R.java files, resources.ap_ and Robolectric's test_config.
set -euo pipefail
BASE=$(cd "${1:?basedir}" && pwd)
TARGET=${2:?build directory}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets

command -v "$AAPT" >/dev/null || { echo "ERROR: '$AAPT' not found; run tools/setup.sh (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "ERROR: $FRAMEWORK_RES missing; apt-get install android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "ERROR: unzip not found; apt-get install unzip" >&2; exit 1; }

EXPLODED=$TARGET/aar/exploded
GEN=$TARGET/generated-sources/aapt
OUT=$TARGET/aapt
TESTRES=$TARGET/generated-test-resources/robolectric
rm -rf "$EXPLODED" "$GEN" "$OUT" "$TESTRES"
mkdir -p "$EXPLODED" "$GEN" "$OUT" "$TESTRES/com/android/tools" "$TARGET/classes" "$TARGET/test-classes"

# 1. Explode AARs; put their classes.jar (and libs/*.jar) on the class path by unzipping them into
#    target/classes (main) or target/test-classes (test-only), which are already on every class path.
explode() { # <scope> <classes-dest>
  local aar name d j
  for aar in "$TARGET/aar/$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$EXPLODED/$1/$name
    mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2"
    done
  done
  return 0
}
explode main "$TARGET/classes"
explode test "$TARGET/test-classes"

# 2. Collect library resource dirs and the packages that need an R class.
#    Library res is rewritten where aapt v1 (Android 10) cannot read what AGP/aapt2 accepts:
#      <id name="x"/>              -> <item type="id" name="x"/>   (aapt2-only short form)
#      <attr name="android:lStar"/> dropped from declare-styleable (API 31 attr; framework-res.apk is API 29)
LIB_RES=()
PKGS=()
for d in "$EXPLODED"/main/*/; do
  d=${d%/}
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
    LIB_RES+=(-S "$d/res")
  fi
  # A library's R class is needed if its R.txt lists any symbol (old AARs list their deps' symbols too).
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
done
# The app's R class is flc.ast (its application id is app.client.main); the modules' R packages share the ids.
R_PKG=flc.ast
PKGS+=(com.valtaza.endic.lib com.valtaza.audio.edit com.valtaza.usersysui.lib com.valtaza.galrilia com.selranor.bottomtrackviewlib stark.common.basic)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | { grep -vx -e "$R_PKG" -e '' || true; } | sort -u | paste -sd: -)
EXTRA_ARGS=(); [ -n "$EXTRA" ] && EXTRA_ARGS=(--extra-packages "$EXTRA")

# 3. aapt: R.java for the app and every library package (same ids), plus the binary resource apk.
#    Order matters: on a name clash the first -S wins (checked), so the app's res comes first; the library
#    res dirs become overlays, and --auto-add-overlay lets overlays add new resources.
ASSET_ARGS=(); [ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$APP_RES" "${LIB_RES[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN" --custom-package "$R_PKG" "${EXTRA_ARGS[@]}" \
  --output-text-symbols "$OUT" -F "$OUT/resources.ap_"

# 4. androidx.core reads R.styleable.ColorStateListItem_android_lStar on API 31+; we dropped that attr,
#    so alias the field to the library's own lStar attribute (no resource here sets either).
{ grep -rlE 'int ColorStateListItem_lStar[[:space:]]*=' "$GEN" || true; } | while IFS= read -r r; do
  sed -i -E 's#^([[:space:]]*public static final int )ColorStateListItem_lStar([[:space:]]*=[[:space:]]*[0-9]+;)#&\n\1ColorStateListItem_android_lStar\2#' "$r"
done

# 5. Tell Robolectric (binary resources mode) where the manifest and the compiled resources are.
cat > "$TESTRES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$R_PKG
PROPS
echo "android-prepare: $(find "$GEN" -name R.java | wc -l) R.java files, $(ls "$EXPLODED"/main | wc -l) main AARs, $(ls "$EXPLODED"/test 2>/dev/null | wc -l) test AARs"
