#!/usr/bin/env bash
# Called by pom.xml before compiling: unpacks the AARs that maven-dependency-plugin copied to
# target/aars (their classes into target/classes), makes R and target/resources.ap_ with aapt 1,
# and writes the test_config.properties through which Robolectric finds the app's resources.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
target=$base/target
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
resourceArgs=()
packages=(com.appsflyer)
for aar in "$target"/aars/*.aar; do
    folder=$target/aar/$(basename "$aar" .aar)
    mkdir -p "$folder"
    (cd "$folder" && jar xf "$aar")
    if [ -f "$folder/classes.jar" ]; then
        (cd "$target/classes" && jar xf "$folder/classes.jar")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$folder/AndroidManifest.xml" | head -n 1)")
    if [ -d "$folder/res" ] && [ -n "$(ls -A "$folder/res")" ]; then
        # aapt 1 rejects <id name="x"/> values
        find "$folder/res" -name '*.xml' -path '*values*' -exec \
            sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        resourceArgs+=(-S "$folder/res")
    fi
done
extraPackages=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resourceArgs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" --extra-packages "$extraPackages"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.luckygamesd.luckyleprecoin
PROPERTIES
