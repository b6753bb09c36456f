#!/usr/bin/env python3
"""Shrinks the staged source set to what compiles: runs `mvn -o compile` and adds each file of
src/main/java (or stubs/src) that has a compile error to held-out-sources.txt, until the build
compiles. With --retry, the list is first emptied, so that every file is tried again.
HELD_OUT_LIST and BUILD_DIR (environment) name another list and build folder."""
import os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
listing = os.environ.get('HELD_OUT_LIST', os.path.join(root, 'held-out-sources.txt'))
build_dir = os.environ.get('BUILD_DIR', os.path.join(root, 'target'))
staged = os.path.join(build_dir, 'staged-src') + '/'
error = re.compile(r'^(?:\[ERROR\] |File being compiled: )(?:file://)?(/\S+?\.(?:java|kt))')


def read():
    with open(listing) as f:
        return set(l.strip() for l in f if l.strip())


def write(held):
    with open(listing, 'w') as f:
        f.writelines(p + '\n' for p in sorted(held))


if '--retry' in sys.argv:
    write(set())
held = read()
while True:
    # classes of an earlier run would hide the errors of a file whose needs are now held out
    shutil.rmtree(os.path.join(build_dir, 'classes', 'com', 'belrira', 'ppb'), ignore_errors=True)
    out = subprocess.run(['mvn', '-B', '-o', 'compile', '-Dbuild.dir=' + build_dir, '-Dheld.out.list=' + listing], cwd=root, capture_output=True, text=True).stdout
    if 'BUILD SUCCESS' in out:
        print('compiles; held out:', len(held))
        break
    bad = set()
    for line in out.splitlines():
        m = error.match(line)
        if m and m.group(1).startswith(staged):
            rel = m.group(1)[len(staged):]
            if any(os.path.exists(os.path.join(root, d, rel)) for d in ('src/main/java', 'stubs/src')):
                bad.add(rel)
            else:
                sys.exit('error outside the sources: ' + line)
    if not bad:
        print(out[-4000:])
        sys.exit('build fails for another reason')
    held |= bad
    write(held)
    print('held out', len(bad), 'more; now', len(held), flush=True)
