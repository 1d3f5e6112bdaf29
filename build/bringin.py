#!/usr/bin/env python3
"""build/bringin.py WORKTREE [PREFIX ...]  (e.g. python3 build/bringin.py . app/home)
Removes the lines of build/excluded.txt under the given prefixes (paths relative to src/main/java, e.g. app/util2)
and adds per-file lines for all files under them, then compiles (mvn -o -q compile) again and again, adding to the
list each file that fails, until the build passes. With no prefix: just makes the current list compile.
Prints the files that stay out. Per-file lines look like /app/util2/Foo.java."""
import os, re, subprocess, sys, time

wt = os.path.abspath(sys.argv[1]); prefixes = [p.strip('/') for p in sys.argv[2:]]
src = os.path.join(wt, 'src/main/java'); lst = os.path.join(wt, 'build/excluded.txt')
head, entries = [], []
for line in open(lst).read().split('\n'):
    if not line.strip(): continue
    (head if line.startswith('#') else entries).append(line)
def under(e, p): return e.strip('/').startswith(p + '/') or e.strip('/') == p
for p in prefixes:
    entries = [e for e in entries if not under(e, p)]
    # folders above p that are excluded whole: split them into their other children
    for e in list(entries):
        ee = e.strip('/')
        if e.endswith('/') and (p + '/').startswith(ee + '/'):
            entries.remove(e)
            base = os.path.join(src, ee)
            for c in os.listdir(base):
                cp = ee + '/' + c
                if under(p, cp) or cp == p: continue
                entries.append('/' + cp + ('/' if os.path.isdir(os.path.join(src, cp)) else ''))
            # the chain down to p
            parts = p.split('/')
            for i in range(len(ee.split('/')) + 1, len(parts)):
                mid = '/'.join(parts[:i])
                for c in os.listdir(os.path.join(src, mid)):
                    cp = mid + '/' + c
                    if cp == '/'.join(parts[:i + 1]): continue
                    entries.append('/' + cp + ('/' if os.path.isdir(os.path.join(src, cp)) else ''))
def write():
    with open(lst, 'w') as f:
        f.write('\n'.join(head + sorted(set(entries))) + '\n')
write()
rx = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(/\S+?/target/build-src/(\S+?\.(?:kt|java)))(?::\[\d+|: \(\d+|:\d+)')
rounds = 0
while True:
    rounds += 1
    t = time.time()
    r = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], cwd=wt, capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = sorted({m.group(2) for m in map(rx.match, out.split('\n')) if m})
    print('round %d: %s, %d failing files (%.0fs)' % (rounds, 'ok' if r.returncode == 0 else 'fail', len(bad), time.time() - t), flush=True)
    if r.returncode == 0: break
    if not bad:
        print(out[-3000:]); sys.exit(1)
    entries += ['/' + b for b in bad]
    write()
print('out of the build under the prefixes:', sum(1 for e in entries if any(under(e, p) for p in prefixes)))
