#!/bin/bash
# Build step (maven-antrun, generate-sources): unpacks the aars that maven-dependency-plugin copied,
# puts their classes on the compile (main) or test (test) classpath, runs aapt for R and the resource apk,
# writes the test_config.properties through which Robolectric finds the app's resources, and builds
# the liveness engine's native stand-ins (stubs/native) into target/native for java.library.path.
set -e
target=$1
framework=$2
root=$(pwd)
aar=$target/aar
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/aapt" "$target/generated-sources/r"
res_args=()
packages=(com.dalvavex.sdk.live.widget)
for kind in main test; do
  out=$target/classes
  [ $kind = test ] && out=$target/test-classes
  for f in "$aar/$kind"/*.aar; do
    [ -e "$f" ] || continue
    d=$aar/unpacked/$(basename "$f" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d"
      (cd "$d" && jar xf "$f")
    fi
    if [ ! -e "$out/.$(basename "$f")" ]; then
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -e "$j" ] && (cd "$out" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
      done
      touch "$out/.$(basename "$f")"
    fi
    if [ $kind = main ]; then
      [ -d "$d/res" ] && res_args+=(-S "$d/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/aapt/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/aapt/resources.ap_
android_custom_package=com.zallavik.tma.goods
PROPS
bash stubs/native/build.sh "$target/native"
