#!/usr/bin/env bash
# Does the Android build steps that Maven has no plugin for: unpacks the AARs onto the class path,
# compiles and links the resources with aapt2 (ids pinned to the hand-written R.java), writes the
# library R classes and Robolectric's test_config.properties.
set -euo pipefail
shopt -s inherit_errexit
framework_res=$1
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
app=com.jalviren.screen.broken.display.pranks.funny
aars=$target/aars aapt=$target/aapt gen=$target/generated-sources/aapt
mkdir -p "$aars" "$aapt" "$gen" "$target/classes" "$target/test-classes"

# unpack <aar> <classes dir>: prints the AAR's package when it has resources
unpack() {
  local aar=$1 out=$2 name dir
  name=$(basename "$aar" .aar) dir=$aars/$(basename "$aar" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$aapt/$name.zip"
    fi
    touch "$dir/.done"
  fi
  if [ -f "$aapt/$name.zip" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1
  fi
}

packages=() libs=()
main=$(tr ':' '\n' < "$target/aar-main.txt")
for aar in $main; do
  pkg=$(unpack "$aar" "$target/classes")
  [ -n "$pkg" ] && packages+=("$pkg") && libs+=("$aapt/$(basename "$aar" .aar).zip")
done
for aar in $(tr ':' '\n' < "$target/aar-test.txt"); do
  grep -qxF "$aar" <<< "$main" || unpack "$aar" "$target/test-classes" > /dev/null
done

rm -f "$aapt/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$aapt/app.zip"

# One stable id per field of R.java; style names take dots where the field has '_'.
awk -v pkg="$app" '
  /static final class/ { type = $5 }
  /public static final int / {
    name = $5; value = $7; sub(/;.*/, "", value)
    if (type == "style") gsub(/_/, ".", name)
    printf "%s:%s/%s = 0x%08x\n", pkg, type, name, value
  }' "$base/src/main/java/com/jalviren/screen/broken/display/pranks/funny/R.java" > "$aapt/stable-ids.txt"

# API 29's framework-res lacks the API 34 service type specialUse; Robolectric reads the source file.
sed '/android:foregroundServiceType=/d' "$base/src/main/AndroidManifest.xml" > "$aapt/AndroidManifest.xml"
rm -rf "$gen" && mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$aapt/resources.ap_" -I "$framework_res" --manifest "$aapt/AndroidManifest.xml" \
  --auto-add-overlay -A "$base/src/main/assets" "${libs[@]}" -R "$aapt/app.zip" \
  --stable-ids "$aapt/stable-ids.txt" --java "$gen" --extra-packages "$extra"
rm -f "$gen/${app//.//}/R.java"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$aapt/resources.ap_
android_custom_package=$app
EOF
