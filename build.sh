#!/bin/bash
# What Android's Gradle build would do, by hand.
set -e
npm ci
C=node_modules/@capacitor/android/capacitor/src/main T=target
rm -rf $T; mkdir -p $T/gen
mvn -q dependency:copy-dependencies -DoutputDirectory=$T/dep
S="-S $C/res" P=
for a in $T/dep/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $T/classes
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
  [ -d $d/res/values ] && sed -i 's/<id name=/<item type="id" name=/' $d/res/values*/*.xml && S="$S -S $d/res"
done
aapt package -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $T/dep/android-all-*.jar $S -A src/main/assets -A $C/assets \
  -F $T/app.apk -J $T/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d $T/classes -cp "$T/classes:$T/dep/*" $(find $C/java $T/gen -name '*.java')
mvn -q test
