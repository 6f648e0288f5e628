#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res for aapt), then makes R for the app and every AAR
# package with Debian's aapt, the resources .ap_ and Robolectric's test_config.properties.
# Called by the pom (maven-antrun-plugin): resources.sh <target dir> <aapt> <framework-res.apk>
set -euo pipefail
target=$1 aapt=$2 framework=$3
base=$(cd "$(dirname "$0")/.." && pwd)
if [ ! -x "$aapt" ] || [ ! -f "$framework" ]; then
    echo "Missing $aapt or $framework: run 'apt-get install -y aapt android-framework-res' first." >&2
    exit 1
fi
mkdir -p "$target/classes" "$target/test-classes" "$target/aar" "$target/res"
packages=() resdirs=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        # androidx.test:monitor is a test dependency of Robolectric
        out="$target/classes"; [ "$name" = monitor ] && out="$target/test-classes"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out"
        done
        if [ -d "$dir/res" ]; then
            # what aapt v1 (Android 10) rejects in newer AARs
            find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
                -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
                -e '/<attr name="android:lStar"\/>/d' {} +
        fi
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ "$name" != monitor ]; then
        resdirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
# app res, with forward @id/ references made declarations
rm -rf "$target/res/app" && mkdir -p "$target/res/app"
if [ -d "$base/src/main/res" ]; then
    cp -r "$base/src/main/res/." "$target/res/app/"
    find "$target/res/app" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
fi
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
"$aapt" package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$target/res/app" "${resdirs[@]}" "${assets[@]}" -J "$gen" --extra-packages "$extra" \
    -F "$target/resources.ap_"
# android:lStar is unknown to the Android 10 framework; core reads the field by this name
find "$gen" -name R.java -exec sed -i -E \
    's#^(\s*)public static (final )?int ColorStateListItem_lStar = ([^;]*);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' {} +
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.selsaria.tici
PROPS
