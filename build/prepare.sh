#!/bin/bash
# Prepares the build: copies the sources that compile (all of src/main/java less build/excluded.txt)
# into target/build-src, unpacks the AAR classes into target/classes, and runs Debian's aapt over
# src/main/res and the AARs' resources to make R and the resource APK that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=target
# class files of sources that left the build would still satisfy the compiler: start from no classes every run
rm -rf $T/classes
mkdir -p $T/classes $T/generated-sources/r $T/res-aar $T/build-src
rsync -a --delete --delete-excluded --exclude-from=build/excluded.txt src/main/java/ $T/build-src/
# Library R classes already in the tree keep their numbers: aapt makes no other copy of them.
OWN_R=" androidx.recyclerview androidx.lifecycle.runtime com.bitmovin.player.core com.bitmovin.player.ui.web "
S=""; P=""
for f in $T/aar/*.aar; do
  n=$(basename $f .aar); d=$T/aar/$n
  if [ ! -f $d/.done ] || [ $f -nt $d/.done ]; then
    rm -rf $d; mkdir -p $d; unzip -qo $f -d $d
    if [ -d $d/res ]; then
      rm -rf $T/res-aar/$n; cp -r $d/res $T/res-aar/$n
      python3 build/fixres.py $T/res-aar/$n
    fi
    touch $d/.done
  fi
  # every run: the compiler may have removed class files it thinks stale (-n keeps what is there);
  # Kotlin finds top-level and extension functions through the .kotlin_module files.
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qn ../aar/$n/classes.jar -x 'META-INF/*')
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qn ../aar/$n/classes.jar 'META-INF/*.kotlin_module' 2>/dev/null || true)
  if [ -d $T/res-aar/$n ]; then
    S="$S -S $T/res-aar/$n"
    pkg=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
    case "$OWN_R" in *" $pkg "*) ;; *) P="$P:$pkg";; esac
  fi
done
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages ${P#:} -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.xomodigital.selrito\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
# framework-res is API 29, so fixres drops android:lStar; androidx.core still reads ColorStateListItem_android_lStar: alias it to the lStar index.
for f in $(grep -rl 'int ColorStateListItem_lStar = ' $T/generated-sources/r); do
  sed -i 's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' $f
done
