#!/bin/bash
# Unpacks the AARs in target/aar, their classes beside the app's; aapt makes R for the app and the
# libraries, and the resource apk that Robolectric reads.
set -e
cd target && mkdir -p r
S= P=
for a in aar/*.aar; do
  d=${a%.aar}
  rm -rf $d && unzip -q $a -d $d && unzip -qo $d/classes.jar -d classes
  if [ -d $d/res ]; then S="$S -S $d/res"; fi
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
# aapt 1 takes an id only as an item
sed -i 's/<id name=/<item type="id" name=/' aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_
