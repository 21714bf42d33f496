#!/usr/bin/env bash
# Android resource + AAR step for a plain Maven build (no Gradle, no SDK).
#
#   android-res.sh BASEDIR BUILD_DIR
#
# Inputs (written earlier in the build by maven-dependency-plugin:build-classpath):
#   BUILD_DIR/aar-main.txt  .aar paths joined by ':', compile+runtime scope, Maven order
#   BUILD_DIR/aar-test.txt  .aar paths joined by ':', test-only scope
# Does:
#   1. explodes every AAR under BUILD_DIR/aar/{main,test}/NNN-name/
#   2. unzips each main AAR's classes.jar (and libs/*.jar) into BUILD_DIR/classes,
#      each test AAR's into BUILD_DIR/test-classes (both are on Maven's class paths)
#   3. runs Debian's aapt (aapt1) over src/main/res + every AAR's res/:
#      R.java for the app package and every AAR package that has resources
#      -> BUILD_DIR/generated-sources/r ; resources apk -> BUILD_DIR/resources.ap_
set -euo pipefail

BASE=${1:?basedir}
OUT=${2:?build dir}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
# app packages besides the manifest's package that need their own R class
EXTRA_APP_PACKAGES=${EXTRA_APP_PACKAGES:-com.lansadex.module_note:com.lansadex.module_host:com.lansadex.module_meiriyiju:com.lansadex.lib_base}

command -v "$AAPT" >/dev/null || { echo "android-res.sh: $AAPT not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

EXPLODED=$OUT/aar
GEN=$OUT/generated-sources/r
rm -rf "$EXPLODED" "$GEN"
mkdir -p "$EXPLODED/main" "$EXPLODED/test" "$GEN" "$OUT/classes" "$OUT/test-classes"

res_args=(-S "$BASE/src/main/res")       # first -S wins in aapt1: app, then AARs in Maven order
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args+=(-A "$BASE/src/main/assets")
packages=()

# AAR res/ is written for aapt2; rewrite the two aapt2-only forms found so far:
#  <id name="x"/>                               -> <item type="id" name="x"/>  (lifecycle 2.6, savedstate 1.2)
#  <attr format="dimension" name="android:x"/>  -> <attr name="android:x"/>   (constraintlayout 2.1: aapt1
#                                                  refuses a format on a framework attr: "already been defined")
#  "@id/x" in layouts                           -> "@+id/x"
fix_res() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  #  @id/x used before its @+id/x in a layout (pictureselector)  -> @+id/x  (aapt1: "No resource found")
  find "$1" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# explode LIST KIND CLASSES_DIR
explode() {
  local list=$1 kind=$2 classes=$3 i=0 aar d pkg j
  [ -f "$list" ] || return 0
  while IFS= read -r aar || [ -n "$aar" ]; do   # the list has no trailing newline
    [ -n "$aar" ] || continue
    d=$EXPLODED/$kind/$(printf '%03d' $i)-$(basename "$aar" .aar); i=$((i+1))
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$classes"
    for j in "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$classes"
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      fix_res "$d/res"
      res_args+=(-S "$d/res")
    fi
    if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then
      asset_args+=(-A "$d/assets")
    fi
    # a library's code reads its own R only if its R.txt has entries
    if [ -s "$d/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done < <(tr ':' '\n' < "$list")
}

explode "$OUT/aar-main.txt" main "$OUT/classes"
explode "$OUT/aar-test.txt" test "$OUT/test-classes"

extra=$(printf '%s\n' "${packages[@]}" | tr ':' '\n' | sort -u | paste -sd: -)
extra="$EXTRA_APP_PACKAGES${extra:+:$extra}"

"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  ${asset_args[@]+"${asset_args[@]}"} \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"

# aapt1's R.java is ~85% javadoc (28k lines per package here): strip comments, javac/kotlinc/kapt parse it 6x faster
find "$GEN" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +

echo "android-res.sh: $(( ${#res_args[@]} / 2 )) res dirs, R for $(echo "$extra" | tr ':' '\n' | wc -l) extra packages, $(find "$GEN" -name R.java | wc -l) R.java, apk $(stat -c %s "$OUT/resources.ap_") bytes"
