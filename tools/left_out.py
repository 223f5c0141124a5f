#!/usr/bin/env python3
"""Recomputes build/left-out.txt: the files of src/main/java that the build leaves out because they do not compile yet.

Starts from an empty list, compiles (mvn compile: Kotlin, then javac), adds each file that an error names, and repeats
until the rest compiles. A file that fails only once others are left out (after its first check: round one for
Kotlin, javac's first round for Java) is listed as depending on them.
Then it rewrites the README's table of reasons and counts.
Usage: python3 tools/left_out.py [--keep]   (--keep: start from the current list instead of an empty one)
"""
import collections, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "left-out.txt")
LAID_OUT = os.path.join(ROOT, "target", "sources", "main") + "/"
ERROR = re.compile(r"^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::|\s)")

REASONS = [  # (reason, pattern of the file's first error); the first that fits is taken
    ("a class or function declared twice in the tree (twin files)", r"Redeclaration|Conflicting overloads|duplicate class|is already defined"),
    ("names a class, member or resource that is missing (or stands under a minified name)", r"Unresolved reference|cannot find symbol|does not exist|Cannot access class|unresolved"),
    ("other compile errors (types, overrides, calls in another form)", r"."),
]
DEPENDS = "compiles only with files that are left out"
TWIN = "a twin A.N of a class A that the build takes (its lines are to move into A)"
KEPT = os.path.join(ROOT, "build", "kept-out.txt")
COPY = "a copy of a class that a served library holds, which the build takes (build/kept-out.txt names it)"
CANNOT = "cannot be made to compile within the project's rules (build/kept-out.txt says why)"


def twins():
    """Files A.N.kt / A.N.java beside an A.kt / A.java: the build takes A, so they stay out from the start."""
    out = {}
    for d, _, names in os.walk(os.path.join(ROOT, "src", "main", "java")):
        for name in names:
            m = re.match(r"(.+)\.\d+\.(kt|java)$", name)
            if m and (m.group(1) + ".kt" in names or m.group(1) + ".java" in names):
                out[os.path.relpath(os.path.join(d, name), ROOT)] = TWIN
    return out


def kept_out():
    """The files that build/kept-out.txt keeps out by hand: library copies and files that cannot be made to compile."""
    out, reason = {}, None
    for line in open(KEPT) if os.path.exists(KEPT) else []:
        line = line.rstrip("\n")
        if line.startswith("# library copies"):
            reason = COPY
        elif line.startswith("# cannot compile"):
            reason = CANNOT
        elif line and not line.startswith("#") and reason:
            out[line.split("\t")[0]] = reason
    return out


def read_list():
    if not os.path.exists(LIST):
        return {}
    out, reason = {}, "?"
    for line in open(LIST):
        line = line.rstrip("\n")
        if line.startswith("# ") and line.endswith(" files") and ": " in line:
            reason = line[2:line.rindex(": ")]
        elif line and not line.startswith("#"):
            out[line] = reason
    return out


def write_list(files):
    groups = collections.defaultdict(list)
    for path, reason in files.items():
        groups[reason].append(path)
    with open(LIST, "w") as f:
        f.write("# Files of the first commit that the build leaves out, by reason. tools/left_out.py recomputes this list.\n")
        for reason, _ in [(TWIN, None), (COPY, None), (CANNOT, None)] + REASONS + [(DEPENDS, None)]:
            if groups.get(reason):
                f.write(f"\n# {reason}: {len(groups[reason])} files\n")
                f.writelines(p + "\n" for p in sorted(groups[reason]))
        for reason in sorted(set(groups) - {r for r, _ in REASONS} - {DEPENDS, TWIN, COPY, CANNOT}):
            f.write(f"\n# {reason}: {len(groups[reason])} files\n")
            f.writelines(p + "\n" for p in sorted(groups[reason]))


def update_readme():
    """Rewrites the README's table of reasons and counts (between its two left-out markers)."""
    readme = os.path.join(ROOT, "README.md")
    text = open(readme).read()
    start, end = "<!-- left-out counts -->\n", "<!-- end of left-out counts -->"
    rows = ["| reason | files |", "|---|---|"]
    for line in open(LIST):
        if line.startswith("# ") and line.rstrip().endswith(" files") and ": " in line:
            reason, count = line[2:].rstrip()[:-len(" files")].rsplit(": ", 1)
            rows.append(f"| {reason} | {count} |")
    total = sum(1 for l in open(LIST) if l.strip() and not l.startswith("#"))
    rows.append(f"| all | {total} of {sum(1 for d, _, fs in os.walk(os.path.join(ROOT, 'src/main/java')) for f in fs if f.endswith(('.kt', '.java')))} |")
    a, b = text.index(start) + len(start), text.index(end)
    with open(readme, "w") as f:
        f.write(text[:a] + "\n".join(rows) + "\n" + text[b:])


def compile_once():
    result = subprocess.run(["mvn", "-B", "compile"], cwd=ROOT, capture_output=True, text=True)
    failing = collections.OrderedDict()
    for line in result.stdout.splitlines():
        m = ERROR.match(line)
        if not m:
            continue
        path = os.path.realpath(m.group(1)) if m.group(1).startswith(LAID_OUT) else m.group(1)
        rel = os.path.relpath(path, ROOT)
        if not rel.startswith("src/main/java/"):
            sys.exit(f"left_out: an error outside src/main/java, which no list can leave out:\n{line}")
        failing.setdefault(rel, line)
    if result.returncode != 0 and not failing:
        sys.exit("left_out: the build failed with no file to leave out:\n" + result.stdout[-4000:])
    return failing


def main():
    files = read_list() if "--keep" in sys.argv else {}
    files.update(twins())
    files.update(kept_out())
    first = {".kt": "--keep" not in sys.argv, ".java": "--keep" not in sys.argv}  # a file's first check: round 1 (Kotlin), javac's first round (Java)
    while True:
        write_list(files)
        failing = compile_once()
        if not failing:
            break
        for path, line in failing.items():
            if first[os.path.splitext(path)[1]]:
                files[path] = next(r for r, p in REASONS if re.search(p, line))
            else:
                files[path] = DEPENDS
        first[".kt"] = False
        if any(p.endswith(".java") for p in failing):
            first[".java"] = False
        print(f"left_out: {len(failing)} more files left out, {len(files)} in all", flush=True)
    write_list(files)
    update_readme()
    print(f"left_out: the build compiles with {len(files)} files left out")


if __name__ == "__main__":
    main()
