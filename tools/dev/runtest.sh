#!/usr/bin/env bash
# dev-only fast test loop: runtest.sh NAME TestClass [TestClass...]
#   NAME: your own scratch name (e.g. helper number). Compiles the tree as it is (main: honours the pom's
#   excludes, Kotlin included) into /work/dev/tb/NAME, compiles src/test/java, runs the given JUnit classes
#   (fully qualified) under Robolectric. Prints JUnit's result.
set -uo pipefail
NAME=$1; shift
OUT=/work/dev/tb/$NAME; rm -rf "$OUT"; mkdir -p "$OUT/test-classes" "$OUT/test-res/com/android/tools"
cd /work/main
KTFLAG=--kt
MAN=/work/main/src/main/AndroidManifest.xml
if grep -qx src/main/java/flc/ast/App.java /work/dev/newbad.txt; then sed 's/ android:name="flc.ast.App"//' $MAN > $OUT/AndroidManifest.xml; MAN=$OUT/AndroidManifest.xml; fi
CHECK_MANIFEST=$MAN CHECK_OUT=$OUT/classes CHECK_KTOUT=$OUT/kt CHECK_APK=$OUT/res.ap_ python3 /work/dev/check.py --auto $KTFLAG > "$OUT/build.log" 2>&1
if ! tail -1 "$OUT/build.log" | grep -q '^OK'; then echo "MAIN BUILD FAILED (see $OUT/build.log; rerun check.py to see errors)"; tail -3 "$OUT/build.log"; exit 1; fi
CP=/work/dev/prep/classes:/work/dev/prep/test-classes:$(cat /work/dev-testcp.txt):$OUT/kt:$OUT/classes
find src/test/java -name '*.java' > "$OUT/tests.txt"
javac -nowarn -encoding UTF-8 -proc:none -d "$OUT/test-classes" -cp "$CP" @"$OUT/tests.txt" || { echo "TEST COMPILE FAILED"; exit 1; }
cp -r src/test/resources/. "$OUT/test-res/"
cp -r src/main/resources/. "$OUT/test-res/" 2>/dev/null || true
cat > "$OUT/test-res/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MAN
android_resource_apk=$OUT/res.ap_
android_custom_package=flc.ast
PROPS
java -Drobolectric.usePreinstrumentedJars=false -cp "$OUT/test-res:$OUT/test-classes:$CP" org.junit.runner.JUnitCore "$@" 2>&1 | grep -v '^\s*at org.junit\|^\s*at java.base\|^\s*at org.robolectric.internal' | tail -80
