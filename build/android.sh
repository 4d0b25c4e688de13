#!/bin/bash
# Android part of the Maven build (called by the antrun step in pom.xml, from the project root):
# puts the classes of each unpacked AAR where the compilers and the tests see them, runs Debian's
# aapt to make R for the app and for the libraries that read their own R at run time, and writes
# the resource package and the config through which Robolectric loads them.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

# Each AAR is unpacked once (again when it changes): its classes go where compilers and tests see them.
for a in $T/aars/*.aar; do
  d="${a%.aar}"
  [ -d "$d" ] && [ "$d" -nt "$a" ] && continue
  rm -rf "$d"; unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  case "$d" in *androidx.test.*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d $out -x 'META-INF/*.kotlin_module'
    # Kotlin finds top-level functions through META-INF/*.kotlin_module; AARs reuse names such as
    # core_release.kotlin_module, so each is kept under its AAR's name.
    mkdir -p $out/META-INF
    for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
      unzip -p "$j" "$m" > "$out/META-INF/$(basename "$d")-$(basename "$j" .jar)-$(basename "$m")"
    done
  done
  # Debian's aapt knows ids only in the older <item type="id"> form, and its framework (API 29) no lStar.
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g' {} +
    # Glance's API 31 variants name framework resources that API 29 lacks; its base ones serve.
    case "$d" in *androidx.glance.*) rm -rf "$d"/res/values*-v31 "$d"/res/drawable-v31 ;; esac
  fi
  touch "$d"
done

# Libraries whose code reads their own R (ids for view tags, strings) while the app runs.
LIBS="androidx.compose.ui.ui-android androidx.compose.material3.material3-android androidx.core.core
  androidx.lifecycle.lifecycle-runtime-android androidx.lifecycle.lifecycle-viewmodel-android
  androidx.savedstate.savedstate-android androidx.activity.activity androidx.core.core-viewtree
  androidx.customview.customview-poolingcontainer androidx.fragment.fragment
  androidx.glance.glance androidx.glance.glance-appwidget androidx.work.work-runtime"
RES=(-S src/main/res)
PKGS=()
for l in $LIBS; do
  [ -d $T/aars/$l/res ] && RES+=(-S $T/aars/$l/res)
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aars/$l/AndroidManifest.xml | head -1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<CONF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.pritalia.app
CONF
