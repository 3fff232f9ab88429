#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml). Maven puts no AAR on a class path, and
# there is no Android SDK here, so this does by hand what the Android build would do:
#  1. unzips each AAR's classes into target/classes (test-only AARs into target/test-classes),
#     remapping the android.support names that SmartRefreshLayout still uses to androidx;
#  2. runs Debian's aapt over src/main/res and every AAR's res, writing R for the app
#     (com.iot.debugutil), com.elrivel.baselib and each library package, and target/resources.ap_
#     that Robolectric reads; R is compiled straight into target/classes;
#  3. copies src/main/java to target/src, leaving out the files listed in
#     build/excluded-sources.txt, and adds stubs/src/main/java.
# Steps 1-2 are skipped while their inputs are unchanged.
set -eu
FRAMEWORK_RES="${1:-/usr/share/android-framework-res/framework-res.apk}"
cd "$(dirname "$0")/.."
T="${2:-target}"
mkdir -p $T/classes $T/test-classes

# ---- 3. sources ----
mkdir -p $T/src
EXCLUDES=()
while read -r line; do
  line="${line%%#*}"; line="$(echo "$line" | xargs)"
  [ -n "$line" ] && EXCLUDES+=("--exclude=/$line")
done < build/excluded-sources.txt
# Replacements for libraries that no registry serves (see README) build with the app; one rsync,
# so --delete keeps them.
SRCS=(src/main/java/)
[ -d stubs/src/main/java ] && SRCS+=(stubs/src/main/java/)
rsync -a --delete "${EXCLUDES[@]}" "${SRCS[@]}" $T/src/

# ---- 1-2, skipped when unchanged ----
STAMP=$T/prepare.stamp
inputs_sum() {
  { cat $T/aars.txt $T/test-aars.txt; echo; cat build/prepare.sh build/Jetify.java;
    find src/main/res src/main/assets src/main/AndroidManifest.xml -type f -printf '%p %s %T@\n' 2>/dev/null | sort; } | md5sum | cut -d' ' -f1
}
SUM=$(inputs_sum)
if [ -f $STAMP ] && [ "$(cat $STAMP)" = "$SUM" ] && [ -f $T/resources.ap_ ]; then
  exit 0
fi

AARDIR=$T/aar
rm -rf $AARDIR && mkdir -p $AARDIR
IFS=":" read -r -a AARS < $T/aars.txt || true
IFS=":" read -r -a TEST_AARS < $T/test-aars.txt || true
is_main() { local a; for a in "${AARS[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }

CP_TOOLS="$T/tools/asm.jar:$T/tools/asm-commons.jar"
RES_ARGS=()
PACKAGES=()
for aar in "${TEST_AARS[@]}"; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d=$AARDIR/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  dest=$T/classes
  is_main "$aar" || dest=$T/test-classes
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    if unzip -l "$jar" | grep -q 'scwang' ; then
      java -cp "$CP_TOOLS" build/Jetify.java "$jar" "$jar.remapped"
      jar="$jar.remapped"
    fi
    unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$dest" 2>/dev/null || [ $? -eq 11 ]
  done
  is_main "$aar" || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Debian's aapt1 does not read three aapt2-era spellings; rewrite them, keeping their meaning.
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<declare-styleable/,/<\/declare-styleable>/ { /<attr[^>]*name="android:/ s# format="[^"]+"##g }' {} +
    find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    RES_ARGS=(-S "$d/res" "${RES_ARGS[@]}")
  fi
  pkg=$(unzip -p "$aar" AndroidManifest.xml | tr '\n' ' ' | sed -E 's/.*package="([^"]+)".*/\1/')
  PACKAGES+=("$pkg")
done

GEN=$T/gen-r
rm -rf $GEN && mkdir -p $GEN
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(printf '%s:' com.elrivel.baselib "${PACKAGES[@]}" | sed 's/:$//')
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK_RES" -J $GEN --custom-package com.iot.debugutil \
  --extra-packages "$EXTRA" -F $T/resources.ap_

ANDROID_ALL=$(tr ':' '\n' < $T/jars.txt | grep android-all | head -1)
find $GEN -name R.java > $T/r-sources.txt
javac -nowarn -encoding UTF-8 -d $T/classes -cp "$ANDROID_ALL" @$T/r-sources.txt

echo "$SUM" > $STAMP
