#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AndroidX AARs into target/classes, links their
# resources with the app's into target/resources.ap_ (read by Robolectric) and writes the
# libraries' R classes to target/gen. src/main/java/.../R.java stays the app's R.
set -euo pipefail
out=target
rm -rf $out/aar $out/gen
mkdir -p $out/aar $out/gen $out/classes $out/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for aar in $out/aars/*.aar; do
  dir=$out/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d $out/classes; fi
  if [ -d "$dir/res" ]; then
    # aapt v1 does not read aapt2's short form of an id
    find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  -F $out/resources.ap_ -J $out/gen --output-text-symbols $out \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
rm -r $out/gen/com/TelmeLix
cat > $out/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.TelmeLix.FDSPharmacy
EOF
