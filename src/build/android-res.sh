#!/bin/bash
# Build step run by Maven at generate-sources (see pom.xml):
#  - unpacks the AARs that dependency:copy-dependencies put in target/aar/{main,test}, and puts their
#    classes.jar and libs/*.jar into target/classes (main) or target/test-classes (test), which places
#    them on the compile and test class paths;
#  - takes the Java sources of the apklib (PullToRefresh) into generated-sources/apklib;
#  - runs Debian's aapt over the app's res/ and every library's res/, writing com.dramerix.marry.R and
#    each library's R, and the resource package that Robolectric loads;
#  - writes Robolectric's test_config.properties.
set -euo pipefail
base=$1
out=$2
jar=$3
aar=$out/aar
x=$aar/x
rdir=$out/generated-sources/r
libsrc=$out/generated-sources/apklib
rm -rf "$x" "$rdir" "$libsrc"
mkdir -p "$x/main" "$x/test" "$rdir" "$libsrc" "$out/classes" "$out/test-classes/com/android/tools"

x_into() { # x_into DIR ARCHIVE [MEMBER...]
    local d=$1 f=$2; shift 2
    if command -v unzip >/dev/null; then
        unzip -qo "$f" "$@" -d "$d" 2>/dev/null || true
    else
        (cd "$d" && "$jar" xf "$f" "$@")
    fi
}

res_args=()
pkgs=()
for kind in main test; do
    [ "$kind" = main ] && classes=$out/classes || classes=$out/test-classes
    for f in "$aar/$kind"/*.aar; do
        [ -e "$f" ] || continue
        d=$x/$kind/$(basename "$f" .aar)
        mkdir -p "$d"
        x_into "$d" "$f"
        for j in "$d/classes.jar" "$d"/libs/*.jar; do
            [ -e "$j" ] && x_into "$classes" "$j"
        done
        rm -rf "$classes/META-INF"
        if [ "$kind" = main ]; then
            if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
                res_args+=(-S "$d/res")
            fi
            if [ -s "$d/R.txt" ]; then
                pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
            fi
        fi
    done
done

for f in "$aar"/main/*.apklib; do
    [ -e "$f" ] || continue
    d=$x/main/$(basename "$f" .apklib)
    mkdir -p "$d"
    x_into "$d" "$f"
    (cd "$d/src" && find . -name '*.java' ! -name 'PullToRefreshWebView*.java' ! -path '*/extras/*' \
        -exec cp --parents {} "$libsrc" \;)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
    --extra-packages "$extra" \
    -J "$rdir" -F "$out/resources.ap_"

# The tree keeps its own com.dramerix.marry.Manifest; build that one copy.
rm -f "$rdir/com/dramerix/marry/Manifest.java"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
EOF
