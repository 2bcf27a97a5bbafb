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
# nothing is excluded any more: the snapshot must compile whole
CHECK_ROOT=/work/snap python3 /work/dev/check.py --kt > /work/dev/landcheck.log 2>&1
tail -1 /work/dev/landcheck.log | grep -q '^OK' || { echo "snapshot does not compile: /work/dev/landcheck.log"; grep -m20 error /work/dev/landcheck.log; exit 1; }
git add -A && git commit -qm "$MSG" || exit 1
[ -z "$(git status --porcelain)" ] || { echo "snap not clean"; exit 1; }
[ -e ../shared ] || ln -s /work/shared ../shared
CI=true timeout 1500 bash .ci/run > /work/dev/land.log 2>&1; rc=$?
grep -E 'Tests run:|BUILD|size limits|added |tests  ' /work/dev/land.log | tail -8
echo "landtest rc=$rc"
if [ $rc -eq 0 ]; then C=$(git rev-parse HEAD); cd /work/main && git reset -q "$C" && echo "main -> $C"; git diff --quiet HEAD -- pom.xml || { git diff HEAD -- pom.xml | grep "^[+-] " | grep -vq "<exclude>" || git checkout -q pom.xml; }; fi
