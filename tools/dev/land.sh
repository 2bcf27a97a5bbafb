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
if [ "${KEEPNEW:-}" = 1 ]; then
  # keep new files that wait on the Kotlin compile in the commit, excluded from the build for now
  python3 - <<'PY'
import re
bad=[l.strip() for l in open('/work/dev/newbad.txt') if l.strip()]
rel=[b[len('src/main/java/'):] if b.startswith('src/main/java/') else b[len('stubs/'):] for b in bad]
s=open('pom.xml').read()
add=''.join('\n                <exclude>%s</exclude>' % r for r in sorted(rel))
s=s.replace('<!-- first-commit files that don\'t compile yet; this list only ever shrinks -->',
 '<!-- first-commit files that don\'t compile yet, and new files that wait on the Kotlin compile; this list only ever shrinks -->')
s=re.sub(r'(<excludes>)', r'\1'+add.replace('\\','\\\\'), s, count=1)
open('pom.xml','w').write(s)
PY
else
while read -r f; do [ -n "$f" ] && rm -f "$f"; done < /work/dev/newbad.txt
fi
# transitional: the Application joins once it compiles
grep -qx src/main/java/flc/ast/App.java /work/dev/newbad.txt && sed -i 's/ android:name="flc.ast.App"//' src/main/AndroidManifest.xml
git add -A && git commit -qm "$MSG" || exit 1
[ -z "$(git status --porcelain)" ] || { echo "snap not clean"; exit 1; }
[ -e ../shared ] || ln -s /work/shared ../shared
CI=true timeout 1500 bash .ci/run > /work/dev/land.log 2>&1; rc=$?
grep -E 'Tests run:|BUILD|size limits|added |tests  ' /work/dev/land.log | tail -8
echo "landtest rc=$rc"
if [ $rc -eq 0 ]; then C=$(git rev-parse HEAD); cd /work/main && git reset -q "$C" && echo "main -> $C"; git diff --quiet HEAD -- pom.xml || { git diff HEAD -- pom.xml | grep "^[+-] " | grep -vq "<exclude>" || git checkout -q pom.xml; }; fi
