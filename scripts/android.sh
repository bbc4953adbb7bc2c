#!/bin/bash
# Build step run by Maven (generate-sources): puts the unpacked AARs' classes on the class path
# (target/classes), merges the app's and the AARs' resources with aapt 1 against Debian's
# framework-res.apk (one R per library package) and points Robolectric at the result.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${BUILD_DIR:-target}")
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=() pkgs=()
for a in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$a" .aar)
  [ -d "$d" ] && continue
  case "$(basename "$a")" in
    # pre-AndroidX libraries (android.support.*): rewritten to AndroidX names first
    ucrop-*|core-1.9.8.aar|picasso-*)
      java -cp "$T/jetifier/*" scripts/Jetify.java "$a" "$T/jetified.aar" && a=$T/jetified.aar;;
  esac
  unzip -qo "$a" -d "$d"
done
for d in $T/aars/*/; do
  d=${d%/}
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 rejects three forms that newer AARs hold
    { grep -rlE '<id name=|format="[a-z|]*" name="android:|"@id/' "$d/res" 2>/dev/null || true; } | while read -r f; do
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g;
        s#<attr format="[a-z|]*" name="(android:[^"]*)"#<attr name="\1"#g;
        s#<attr name="(android:[^"]*)" format="[a-z|]*"#<attr name="\1"#g' "$f"
      case "$f" in */layout*) sed -i 's#"@id/#"@+id/#g' "$f";; esac
    done
    res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets --extra-packages "$extra" -I "$FW" -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=net.evtaria.ikiff
P
