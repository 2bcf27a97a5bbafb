#!/usr/bin/env bash
# dev-only: snapshot the tree into a worktree, recompute excludes there, commit what compiles,
# verify the commit with .ci/run in that worktree (clean: nothing untracked), then move main to it.
set -uo pipefail
MSG=${1:-Bring more files into the build}
cd /work/main
git worktree remove --force /work/snap 2>/dev/null; rm -rf /work/snap
git worktree add -q --detach /work/snap HEAD || exit 1
rsync -a --delete --exclude .git --exclude target /work/main/ /work/snap/
cd /work/snap
KTFLAG=""; grep -A1 "<id>kotlin-compile</id>" pom.xml | grep -q "<phase>none" || KTFLAG=--kt
CHECK_ROOT=/work/snap python3 /work/dev/check.py --fix $KTFLAG || exit 1
while read -r f; do [ -n "$f" ] && rm -f "$f"; done < /work/dev/newbad.txt
# transitional: the Application joins once it compiles
grep -qx src/main/java/flc/ast/App.java /work/dev/newbad.txt && sed -i 's/ android:name="flc.ast.App"//' src/main/AndroidManifest.xml
git add -A && git commit -qm "$MSG" || exit 1
[ -z "$(git status --porcelain)" ] || { echo "snap not clean"; exit 1; }
[ -e ../shared ] || ln -s /work/shared ../shared
CI=true timeout 1500 bash .ci/run > /work/dev/land.log 2>&1; rc=$?
grep -E 'Tests run:|BUILD|size limits|added |tests  ' /work/dev/land.log | tail -8
echo "landtest rc=$rc"
if [ $rc -eq 0 ]; then C=$(git rev-parse HEAD); cd /work/main && git reset -q "$C" && echo "main -> $C"; git diff --quiet HEAD -- pom.xml || { git diff HEAD -- pom.xml | grep "^[+-] " | grep -vq "<exclude>" || git checkout -q pom.xml; }; fi
