#!/usr/bin/env bash
# dev-only: refresh the AAR classes/res that check.py uses (after pom dependency changes)
set -e
cd /work/main
rm -rf /work/dev/prep.new && mkdir -p /work/dev/prep.new
mvn -B -q dependency:copy-dependencies -DincludeTypes=aar -DincludeScope=runtime -DoutputDirectory=/work/dev/prep.new/aar/main >/dev/null
mvn -B -q dependency:copy-dependencies -DincludeTypes=aar -DexcludeScope=runtime -DoutputDirectory=/work/dev/prep.new/aar/test >/dev/null
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=/work/dev-testcp.txt >/dev/null
bash tools/android-prepare.sh /work/main /work/dev/prep.new >/dev/null 2>&1 || true
mvn -B -q dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=/work/dev-cp.txt >/dev/null
rm -rf /work/dev/prep.old; [ -d /work/dev/prep ] && mv /work/dev/prep /work/dev/prep.old; mv /work/dev/prep.new /work/dev/prep
rm -rf /work/dev/prep.old
echo refreshed: $(ls /work/dev/prep/aar/exploded/main | wc -l) AARs
