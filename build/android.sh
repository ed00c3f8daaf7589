#!/bin/sh
# Android build steps that Maven has no plugin for, run in generate-sources:
# 1. unpacks the classes.jar (and libs/*.jar) of every AAR that maven-dependency-plugin copied
#    into target/aar into target/classes, so that kotlinc, javac and the tests see them;
# 2. compiles the AARs' resources and src/main/res with Debian's aapt2 against the framework's
#    resources, writes the R classes of the app's packages and of every library package into
#    target/generated-sources/r, and the resource table Robolectric loads into
#    target/android/resources.ap_.
set -e
ROOT=$(pwd)
T=$ROOT/target
FW=/usr/share/android-framework-res/framework-res.apk
A=$T/android
mkdir -p "$T/classes" "$A/aar" "$A/flat" "$T/generated-sources/r"
# Debian's framework resources are Android 10's: the public attributes that later versions added
# (and that the AARs name) go into a small second "android" package, with their ids read from
# android-all's android.R$attr (its path is $1), so that both together stand for API 35's.
if [ ! -f "$A/framework.txt" ]; then
  X=$A/android-extra
  rm -rf "$X"; mkdir -p "$X/res/values"
  aapt2 dump resources "$FW" > "$A/framework-29.txt"
  javap -constants -cp "$1" 'android.R$attr' | sed -n 's/.* int \([A-Za-z0-9_]*\) = \(-\{0,1\}[0-9]*\);/\1 \2/p' |
    while read -r name id; do
      grep -q " attr/$name\( \|$\)" "$A/framework-29.txt" && continue
      printf '<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' "$name"
      printf '<public type="attr" name="%s" id="0x%08x"/>\n' "$name" "$id"
    done > "$X/attrs.txt"
  { echo '<resources>'; cat "$X/attrs.txt"; echo '</resources>'; } > "$X/res/values/attrs.xml"
  echo '<manifest package="android"/>' > "$X/AndroidManifest.xml"
  aapt2 compile --dir "$X/res" -o "$X/extra.zip"
  aapt2 link -o "$A/android-extra.apk" --manifest "$X/AndroidManifest.xml" "$X/extra.zip"
  { cat "$A/framework-29.txt"; aapt2 dump resources "$A/android-extra.apk"; } > "$A/framework.txt"
fi

for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d=$A/aar/$name
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml 2>/dev/null || true)
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$T/classes" && unzip -qo "$jar")
  done
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    python3 "$ROOT/build/res-filter.py" "$d/res" "$A/framework.txt"
    aapt2 compile --dir "$d/res" -o "$A/flat/$name.zip"
  fi
  touch "$d/.done"
done

# The library packages whose R classes the library code reads.
packages=""
for d in "$A"/aar/*/; do
  [ -f "$A/flat/$(basename "$d").zip" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages="$packages:$p"
done
# The app's own packages that import an R class of their own (see src/main/res).
packages=$(printf '%s:%s' "$packages" "$(tr '\n' ':' < "$ROOT/build/r-packages.txt")" | sed 's/::*/:/g; s/^://; s/:$//')

rm -f "$A/flat/app.zip"
aapt2 compile --dir "$ROOT/src/main/res" -o "$A/flat/app.zip"
overlays=""
for z in "$A"/flat/*.zip; do
  [ "$z" = "$A/flat/app.zip" ] || overlays="$overlays -R $z"
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
# shellcheck disable=SC2086
aapt2 link -I "$FW" -I "$A/android-extra.apk" --manifest "$ROOT/src/main/AndroidManifest.xml" --auto-add-overlay \
  $overlays -R "$A/flat/app.zip" --extra-packages "$packages" \
  --java "$T/generated-sources/r" -o "$A/resources.ap_"

# Where Robolectric finds the manifest and the resource table (its build-system API).
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$ROOT/src/main/AndroidManifest.xml" "$A/resources.ap_" jp.co.dorlatia.mechacomic.android.mangaapp \
  > "$T/test-classes/com/android/tools/test_config.properties"
