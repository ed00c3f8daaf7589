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
[ -f "$A/framework.txt" ] || aapt2 dump resources "$FW" > "$A/framework.txt"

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
aapt2 link -I "$FW" --manifest "$ROOT/src/main/AndroidManifest.xml" --auto-add-overlay \
  $overlays -R "$A/flat/app.zip" --extra-packages "$packages" \
  --java "$T/generated-sources/r" -o "$A/resources.ap_"
