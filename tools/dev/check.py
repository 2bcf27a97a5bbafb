#!/usr/bin/env python3
"""Dev-only compile check (not part of the repo).

usage: check.py [--fix] [--all] [--kt] [FILTER...]
  --all  : ignore the pom's excludes (see every file's errors); FILTER keeps the error blocks whose
           path or message contains one of the FILTER strings.
  Compiles the tree (stubs/, src/main/java, R from aapt) with javac into a private temp dir,
  leaving out the files listed in pom.xml's <excludes>. Prints errors (only for paths that contain
  one of FILTER, if given). With --kt, compiles the .kt files with kotlinc first.
  --fix  : fixpoint: recompute the exclude list (only files of the first commit may be excluded)
           and write it back into pom.xml.
Needs `mvn -B compile` to have run once (target/classes holds the AAR classes, target/aar/exploded).
"""
import os, re, subprocess, sys, tempfile, glob, shutil
ROOT = os.environ.get('CHECK_ROOT', '/work/main')
CP = open('/work/dev-cp.txt').read().strip()
args = sys.argv[1:]
fix = '--fix' in args
allmode = '--all' in args
auto = '--auto' in args
kt = '--kt' in args
filters = [a for a in args if not a.startswith('--')]
os.chdir(ROOT)
tmp = tempfile.mkdtemp(prefix='chk')

def pom_excludes():
    s = open('pom.xml').read()
    m = re.search(r'<excludes>(.*?)</excludes>', s, re.S)
    return re.findall(r'<exclude>(.*?)</exclude>', m.group(1)) if m else []

def write_excludes(ex):
    s = open('pom.xml').read()
    body = ''.join('\n                <exclude>%s</exclude>' % e for e in sorted(ex)) + '\n              '
    s = re.sub(r'<excludes>.*?</excludes>', '<excludes>' + body + '</excludes>', s, flags=re.S)
    open('pom.xml', 'w').write(s)

# 1. aapt -> R.java in tmp
gen = tmp + '/gen'; os.makedirs(gen)
libres = []
pkgs = ['com.valtaza.endic.lib', 'com.valtaza.audio.edit', 'com.valtaza.usersysui.lib', 'com.valtaza.galrilia',
        'com.selranor.bottomtrackviewlib', 'stark.common.basic']
for d in sorted(glob.glob('/work/dev/prep/aar/exploded/main/*/')):
    if os.path.isdir(d + 'res') and os.listdir(d + 'res'):
        libres += ['-S', d + 'res']
    man = open(d + 'AndroidManifest.xml').read()
    m = re.search(r'package="([^"]+)"', man)
    if m and os.path.exists(d + 'R.txt') and os.path.getsize(d + 'R.txt') > 0:
        pkgs.append(m.group(1))
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.environ.get('CHECK_MANIFEST', 'src/main/AndroidManifest.xml'), '-S', 'src/main/res'] + libres
if os.path.isdir('src/main/assets'):
    cmd += ['-A', 'src/main/assets']
if os.environ.get('CHECK_APK'):
    cmd += ['-F', os.environ['CHECK_APK']]
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen, '--custom-package', 'flc.ast',
        '--extra-packages', ':'.join(sorted(set(pkgs) - {'flc.ast'}))]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode:
    print('AAPT FAILED\n' + r.stderr[-5000:]); sys.exit(2)
for f in glob.glob(gen + '/**/R.java', recursive=True):
    s = open(f).read()
    s = re.sub(r'(public static final int )ColorStateListItem_lStar(\s*=\s*\d+;)', r'\g<0>\n\1ColorStateListItem_android_lStar\2', s)
    open(f, 'w').write(s)

first = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', 'HEAD~0' if False else
        subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]],
        capture_output=True, text=True).stdout.split())

def all_java():
    fs = glob.glob('src/main/java/**/*.java', recursive=True) + glob.glob('stubs/**/*.java', recursive=True)
    return fs

def rel(p):  # exclude pattern form: path relative to src/main/java
    return p[len('src/main/java/'):] if p.startswith('src/main/java/') else p

ktout = os.environ.get('CHECK_KTOUT', tmp + '/kt')
def compile_kt(excl):
    kts = [f for f in glob.glob('src/main/java/**/*.kt', recursive=True) + glob.glob('stubs/**/*.kt', recursive=True)]
    if not kts: return True, ''
    jar = [os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin/kotlin-compiler/2.1.0/kotlin-compiler-2.1.0.jar')]
    deps = [os.path.expanduser('~/.m2/repository/' + p) for p in [
        'org/jetbrains/kotlin/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar',
        'org/jetbrains/kotlin/kotlin-script-runtime/2.1.0/kotlin-script-runtime-2.1.0.jar',
        'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
        'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar',
        'org/jetbrains/annotations/13.0/annotations-13.0.jar', 'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar']]
    cp = ':'.join(jar + [d for d in deps if os.path.exists(d)])
    javas = [f for f in all_java() if rel(f) not in excl]
    r = subprocess.run(['java', '-cp', cp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
                        '-jvm-target', '17', '-nowarn', '-d', ktout, '-cp', '/work/dev/prep/classes:' + CP, '-Xjava-source-roots=' + ','.join([ROOT + '/src/main/java', ROOT + '/stubs', gen])]
                       + [ROOT + '/' + k for k in kts], capture_output=True, text=True)
    return r.returncode == 0, r.stdout + r.stderr

def compile_java(excl):
    files = [f for f in all_java() if rel(f) not in excl] + glob.glob(gen + '/**/*.java', recursive=True)
    open(tmp + '/files', 'w').write('\n'.join(files))
    out = os.environ.get('CHECK_OUT', tmp + '/classes'); shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
    cp = '/work/dev/prep/classes:' + CP + (':' + ktout if os.path.isdir(ktout) else '')
    r = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-proc:none', '-implicit:none',
                        '-sourcepath', '', '-d', out, '-cp', cp, '@' + tmp + '/files'], capture_output=True, text=True)
    return r.returncode == 0, r.stdout + r.stderr

def err_files(log):
    return set(m.group(1) for m in re.finditer(r'^(\S+\.(?:java|kt)):\d+', log, re.M)) | \
           set(m.group(1) for m in re.finditer(r'^e: (?:file://)?(\S+\.kt):\d+', log, re.M))

excl = set(pom_excludes())
if kt:
    ok, log = compile_kt(excl)
    if not ok:
        lines = [l for l in log.splitlines() if not filters or any(f in l for f in filters)]
        print('KOTLIN ERRORS:\n' + '\n'.join(lines[:3000]))
        if fix: sys.exit(1)
if auto:
    excl |= {rel(l.strip()) for l in open('/work/dev/newbad.txt') if l.strip()}
    for it in range(30):
        ok, log = compile_java(excl)
        if ok: break
        newbad = {rel(f) for f in err_files(log)} - excl
        if not newbad:
            print(log[-3000:]); sys.exit(1)
        excl |= newbad
    print('OK (auto: %d files left out)' % len(excl))
    sys.exit(0)
if fix:
    excl = set()
    for it in range(60):
        ok, log = compile_java(excl)
        bad = {rel(f) for f in err_files(log)}
        newbad = {b for b in bad if b not in excl}
        if ok: break
        if not newbad:
            print(log[-5000:]); sys.exit(1)
        excl |= newbad
    newbad = sorted(b for b in excl if 'src/main/java/' + b not in first)
    open('/work/dev/newbad.txt', 'w').write(''.join(('src/main/java/' + b if not b.startswith('stubs/') else b) + '\n' for b in newbad))
    print('NEW FILES THAT DO NOT COMPILE (left out of the commit): %d -> /work/dev/newbad.txt' % len(newbad))
    write_excludes({b for b in excl if 'src/main/java/' + b in first})
    total = len([f for f in all_java() if f.startswith('src/main/java/')])
    print('excluded %d of %d first-commit java files' % (len(excl), total))
else:
    ok, log = compile_java(set() if allmode else excl)
    blocks, cur = [], []
    for l in log.splitlines():
        if re.match(r'^\S+\.(java|kt):\d+: ', l) or re.match(r'^\d+ errors?$', l):
            if cur: blocks.append(cur)
            cur = [l]
        else:
            cur.append(l)
    if cur: blocks.append(cur)
    shown = [b for b in blocks if not filters or any(f in x for f in filters for x in b)]
    out = '\n'.join('\n'.join(b) for b in shown)
    print(out[:200000])
    print('OK' if ok else 'FAILED: %d error files in all; %d error blocks shown' % (len(err_files(log)), len(shown)))
shutil.rmtree(tmp, ignore_errors=True)
