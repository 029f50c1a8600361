#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the support library AARs (their classes.jar into
# target/classes, androidx test AARs into target/test-classes), then compiles src/main/res and
# src/main/assets with the AARs' res/ by Debian's aapt into target/resources.ap_, generating
# com.torrorex.mlpgm.R, com.torrorex.video.R and the R classes the libraries read. Last, it tells
# Robolectric where the manifest and the resource package are.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p $t/aar-x $t/classes $t/test-classes $t/generated-sources/r src/main/assets
res=() packages=com.torrorex.video
for aar in $t/aar/*.aar; do
    name=$(basename "$aar" .aar) dir=$t/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    case $name in androidx.*) out=$t/test-classes ;; *) out=$t/classes ;; esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
    if [ -d "$dir/res" ] && [ "$out" = $t/classes ]; then
        res+=(-S "$dir/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -A src/main/assets \
    --custom-package com.torrorex.mlpgm --extra-packages "$packages" \
    -J $t/generated-sources/r -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.torrorex.mlpgm
PROPS
