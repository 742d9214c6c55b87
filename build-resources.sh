#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied into target/aar: unpacks each one,
# puts its classes on the class path and links the app's resources with theirs through Debian's
# aapt, which writes R for the app and for each library, and the resource table Robolectric loads.
set -euo pipefail
resources=() packages=()
for aar in target/aar/*.aar; do
    unpacked="${aar%.aar}"
    rm -rf "$unpacked"
    unzip -qo "$aar" -d "$unpacked"
    if [ -f "$unpacked/classes.jar" ]; then
        unzip -qqo "$unpacked/classes.jar" -d target/classes -x 'META-INF/*' || [ $? -eq 1 ]
    fi
    if [ -d "$unpacked/res" ]; then
        resources+=(-S "$unpacked/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$unpacked/AndroidManifest.xml")")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resources[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
