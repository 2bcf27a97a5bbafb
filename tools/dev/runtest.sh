#!/usr/bin/env bash
# dev-only fast test loop: runtest.sh NAME TestClass [TestClass...]
#   NAME: your own scratch name (e.g. helper number). Compiles the tree as it is (main: honours the pom's
#   excludes, Kotlin included) into /work/dev/tb/NAME, compiles src/test/java, runs the given JUnit classes
#   (fully qualified) under Robolectric. Prints JUnit's result.
set -uo pipefail
NAME=$1; shift
OUT=/work/dev/tb/$NAME; rm -rf "$OUT"; mkdir -p "$OUT/test-classes" "$OUT/test-res/com/android/tools"
cd /work/main
# the main build is shared: one per state of src/main + stubs (under a lock), reused by every caller
H=$(find src/main stubs -type f -printf '%p %T@ %s\n' | sort | md5sum | cut -c1-12)
MB=/work/dev/tb/main-$H
exec 9>/work/dev/tb/main.lock; flock 9
if [ ! -f "$MB/ok" ]; then
  find /work/dev/tb -maxdepth 1 -name 'main-*' -mmin +30 -exec rm -rf {} +; mkdir -p "$MB"
  CHECK_MANIFEST=src/main/AndroidManifest.xml CHECK_OUT=$MB/classes CHECK_KTOUT=$MB/kt CHECK_APK=$MB/res.ap_ python3 /work/dev/check.py --auto --kt > "$MB/build.log" 2>&1
  if ! tail -1 "$MB/build.log" | grep -q '^OK'; then cp "$MB/build.log" "$OUT/build.log"; rm -rf "$MB"; echo "MAIN BUILD FAILED (see $OUT/build.log)"; grep -B1 -A3 'error' "$OUT/build.log" | head -40; exit 1; fi
  touch "$MB/ok"
fi
flock -u 9
MAN=/work/main/src/main/AndroidManifest.xml
CP=/work/dev/prep/classes:/work/dev/prep/test-classes:$(cat /work/dev-testcp.txt):$MB/kt:$MB/classes
find src/test/java /work/dev/wip/$NAME -name '*.java' 2>/dev/null > "$OUT/tests.txt"
javac -nowarn -encoding UTF-8 -proc:none -d "$OUT/test-classes" -cp "$CP" @"$OUT/tests.txt" || { echo "TEST COMPILE FAILED"; exit 1; }
cp -r src/test/resources/. "$OUT/test-res/"
cp -r src/main/resources/. "$OUT/test-res/" 2>/dev/null || true
cat > "$OUT/test-res/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MAN
android_resource_apk=$MB/res.ap_
android_custom_package=flc.ast
PROPS
java -Drobolectric.usePreinstrumentedJars=false -cp "$OUT/test-res:$OUT/test-classes:$CP" org.junit.runner.JUnitCore "$@" 2>&1 | grep -v '^\s*at org.junit\|^\s*at java.base\|^\s*at org.robolectric.internal' | tail -80
