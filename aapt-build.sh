#!/bin/bash
# aapt-build.sh <R package>: run by Maven (exec-maven-plugin, phase generate-sources) in the project
# directory, after maven-dependency-plugin has copied every AAR to target/aar/<scope>/.
#  1. unpacks each AAR; its classes.jar (+ libs/*.jar) goes to target/classes (test-scope AARs: target/test-classes)
#  2. patches the AARs' res/ so that Debian's aapt v1 with framework-res.apk (API 29) accepts them
#  3. one aapt run: the app's R.java, target/aar/R.txt, and target/resources.ap_ (binary res, manifest, assets)
#  4. an R class for each AAR package: the symbols of the AAR's R.txt with the ids aapt gave them
#  5. com/android/tools/test_config.properties on the test class path: where Robolectric finds all this
set -euo pipefail
PKG=$1
T=${BUILD_DIR:-target}
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  echo "$0: needs Debian's aapt and android-framework-res: run setup-android-tools.sh" >&2; exit 1
fi

rm -rf $T/aar/x $T/aar/sym $T/generated-sources/aapt
mkdir -p $T/aar/x $T/aar/sym $T/generated-sources/aapt $T/classes $T/test-classes/com/android/tools
res=(-S src/main/res)                       # the first -S wins: the app's res over the libraries'
for aar in $T/aar/*/*.aar; do
  [ -f "$aar" ] || continue
  dest=$T/classes; case $aar in $T/aar/test/*) dest=$T/test-classes;; esac
  d=$T/aar/x/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $dest; fi
  done
  if [ -d "$d"/res ] && [ -n "$(ls -A "$d"/res)" ]; then
    rm -rf "$d"/res/*-v3[0-9]*              # API 30+ variants name android: resources that API 29 lacks
    find "$d"/res -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$d"/res -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d"/res)
  fi
  if [ -s "$d"/R.txt ]; then                 # the library's code reads <its package>.R
    cat "$d"/R.txt >> $T/aar/sym/"$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"/AndroidManifest.xml | head -1)"
  fi
done

# android:lStar (API 31, used by androidx.core >= 1.7) is not in framework-res.apk (API 29): link against
# a one-attribute "android" package too, which has it at its real id (android.R.attr.lStar)
mkdir -p $T/aar/lstar/res/values
echo '<manifest package="android"/>' > $T/aar/lstar/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > $T/aar/lstar/res/values/lstar.xml
aapt package -f -x -M $T/aar/lstar/AndroidManifest.xml -S $T/aar/lstar/res -F $T/aar/lstar.apk

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --custom-package "$PKG" \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I $FW -I $T/aar/lstar.apk \
  -J $T/generated-sources/aapt --output-text-symbols $T/aar -F $T/resources.ap_ \
  2>&1 | { grep -v 'ResourceType W .*\(0x01010647\|entry count inconsistent\)' || true; }

for sym in $T/aar/sym/*; do
  p=$(basename "$sym"); [ -f "$sym" ] && [ "$p" != "$PKG" ] || continue
  mkdir -p $T/generated-sources/aapt/${p//.//}
  awk 'NR == FNR { id[$2 " " $3] = $0; next } ($2 " " $3) in id { print id[$2 " " $3] }' $T/aar/R.txt "$sym" |
  sort -u -k2,2 -k3,3 |
  awk -v pkg="$p" 'BEGIN { print "package " pkg ";\npublic final class R {" }
    { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      if ($2 != t) { if (t != "") print "  }"; t = $2; print "  public static final class " t " {" }
      print "    public static final " $1 " " $3 " = " v ";" }
    END { if (t != "") print "  }"; print "}" }' > $T/generated-sources/aapt/${p//.//}/R.java
done

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
EOF
