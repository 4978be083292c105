#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar, links the resources with Debian's aapt
# and writes what Robolectric reads. Run by Maven (exec-maven-plugin, generate-sources).
#   - each AAR's classes.jar (and libs/*.jar) goes into target/classes, on the compile class path;
#     androidx.test:monitor (test only) goes into target/test-libs/classes
#   - each AAR's res/ is rewritten for aapt (written for aapt2) and linked with src/main/res
#   - R for the app and for every --extra-packages package into target/generated-sources/r
#   - target/resources.ap_ and com/android/tools/test_config.properties for Robolectric
#   - the tablet program (second program): src/pad/AndroidManifest.xml + src/pad/res + src/pad/assets in a
#     second link: R for com.brilerio.pad and cn.ixtato.cntvplayer, target/pad-resources.ap_ and
#     pad_test_config.properties (read by the tablet's tests through PadTestRunner)
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-libs/classes $T/generated-sources/r $T/test-classes/com/android/tools

# app packages whose R the code imports, besides the manifest's package
EXTRA="com.km.kmbaselib:com.km.kmbaseui:com.drarano.authali"

RES_ARGS=()
for aar in $T/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    dest=$T/classes
    case "$name" in monitor-*) dest=$T/test-libs/classes;; esac
    # SmartRefreshLayout's AARs are built on the old Support Library: their classes are mapped to AndroidX first
    case "$name" in refresh-*) python3 build/jetify.py "$dir/classes.jar" "$dir/classes-x.jar" && mv "$dir/classes-x.jar" "$dir/classes.jar";; esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
    # Kotlin finds an AAR's top-level functions (view.clicks(), viewModelScope) through its .kotlin_module
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || true; done
    if [ -d "$dir/res" ]; then
      # aapt2-only forms that Debian's aapt does not take
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    case "$name" in monitor-*) continue;; esac
    RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && EXTRA="$EXTRA:$pkg"
  fi
done

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  "${ASSETS[@]}" -I "$FW" -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_

B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_resources=$B/src/main/res
android_merged_assets=$B/src/main/assets
android_resource_apk=$B/$T/resources.ap_
android_custom_package=com.garlenia.chncpa
EOF

# the tablet program: its own manifest, resources and assets, linked on their own
aapt package -f -m -M src/pad/AndroidManifest.xml -S src/pad/res -A src/pad/assets -I "$FW" \
  -J $T/generated-sources/r --extra-packages cn.ixtato.cntvplayer -F $T/pad-resources.ap_
cat > $T/test-classes/pad_test_config.properties <<EOF
android_merged_manifest=$B/src/pad/AndroidManifest.xml
android_merged_resources=$B/src/pad/res
android_merged_assets=$B/src/pad/assets
android_resource_apk=$B/$T/pad-resources.ap_
android_custom_package=com.brilerio.pad
EOF
