#!/bin/bash
# Build step run by Maven at process-sources (see pom.xml): ButterKnife's own annotation processor
# (butterknife-compiler, from Maven Central) writes the *_ViewBinding class of every app class that binds
# views with @BindView/@OnClick and has none in the tree. Classes whose binding the tree holds keep it.
set -euo pipefail
base=$1
out=$2
gen=$out/generated-sources/butterknife
rm -rf "$gen" "$out/butterknife-classes"
mkdir -p "$gen" "$out/butterknife-classes"
excluded=$(sed -n 's|.*<exclude>\(.*\)</exclude>.*|\1|p' "$base/pom.xml")
files=()
cd "$base/src/main/java"
for f in $(grep -rlE '@BindView|@OnClick' --include=*.java . | grep -v '_ViewBinding\.java$' | sed 's|^\./||' | sort); do
    c=${f%.java}
    if [ -e "${c}_ViewBinding.java" ] || compgen -G "${c}\$*_ViewBinding.java" >/dev/null; then
        continue
    fi
    if grep -qxF "$f" <<<"$excluded"; then
        continue
    fi
    files+=("$base/src/main/java/$f")
done
[ ${#files[@]} -eq 0 ] && exit 0
opens=()
for p in tree code util comp processing main; do
    opens+=(-J--add-opens=jdk.compiler/com.sun.tools.javac.$p=ALL-UNNAMED)
done
javac "${opens[@]}" -proc:only -nowarn -encoding UTF-8 \
    -processorpath "$(ls "$out"/butterknife/*.jar | paste -sd:)" \
    -cp "$out/classes:$(cat "$out/classpath.txt")" \
    -sourcepath "$base/src/main/java:$base/stubs/java:$out/generated-sources/r:$out/generated-sources/apklib" \
    -s "$gen" -d "$out/butterknife-classes" "${files[@]}"
