#!/bin/bash
# Build step run by Maven before compiling: unpacks the Android libraries (AARs), jetifies the ones
# that still name android.support classes, links every resource with Debian's aapt into one resource
# file and one R class for the app and library packages, and writes Robolectric's test config.
# Argument: the app's R package.
set -euo pipefail
PKG=$1
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/jetified $T/standin

# SmartRefreshLayout still names android.support classes: rewrite them to androidx.
JET=()
for f in $T/aars/all/refresh-*.aar; do JET+=("$f" "$T/jetified/$(basename "$f")"); done
java -cp "$T/jetifier/*" tools/Jetify.java "${JET[@]}"
cp $T/jetified/*.aar $T/aars/main/
cp $T/jetified/*.aar $T/aars/all/

RES=() PKGS=()
for f in $T/aars/all/*.aar; do
  name=$(basename "$f" .aar)
  dir=$T/aar/$name
  unzip -q -o "$f" -d "$dir"
  # Test-only libraries go to the test class path, the others to the app's.
  if [ -e "$T/aars/main/$name.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -e "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null
  done
  [ -e "$T/aars/main/$name.aar" ] || continue
  PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
  if [ -d "$dir/res" ]; then
    # aapt v1 does not take <id name=".."/>, format= on android: attributes in a declare-styleable,
    # nor forward @id/ references.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$dir/res")
  fi
done

sed "s/\${applicationId}/$PKG/g" src/main/AndroidManifest.xml > $T/AndroidManifest.xml
EXTRA=$(printf '%s:' "${PKGS[@]}" com.app.main.res com.app.main.resources com.doris.media.picker com.video.player.app androidx.media)
aapt package -f -m --auto-add-overlay --no-version-vectors -0 mp3 -M $T/AndroidManifest.xml \
  -S src/main/res "${RES[@]}" -A src/main/assets -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages "${EXTRA%:}" -F $T/app-res.apk

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$T/AndroidManifest.xml
android_resource_apk=$PWD/$T/app-res.apk
android_merged_assets=$PWD/src/main/assets
android_custom_package=$PKG
PROPS

# The web stand-in's certificate for the host names the app reads, and a trust store holding it.
if [ ! -e $T/standin/truststore.p12 ]; then
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -storetype PKCS12 \
    -keystore $T/standin/keystore.p12 -storepass changeit -keypass changeit -dname CN=standin \
    -ext SAN=dns:baike.baidu.com,dns:res.huangjinjiage.com.cn,dns:www.huangjinjiage.cn,dns:localhost
  keytool -exportcert -alias standin -keystore $T/standin/keystore.p12 -storepass changeit -file $T/standin/standin.crt
  keytool -importcert -noprompt -alias standin -file $T/standin/standin.crt -storetype PKCS12 \
    -keystore $T/standin/truststore.p12 -storepass changeit
fi
