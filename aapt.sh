#!/bin/sh
# Called by Maven (generate-sources) with ${project.build.directory} and the class path of jarjar.
# Unpacks every AAR that dependency:copy-dependencies put in target/aar, compiles src/main/res
# plus every AAR's res/ with Debian's aapt (R.java for the app and each library package, and
# the binary resource apk for Robolectric), and unpacks each AAR's classes.jar (+ libs/*.jar)
# into target/classes so that javac and the tests see them.
set -e
T="$1"; J="$2"; S=""; P=""
# The AARs built on the old support library (material-dialogs core-0.9.6.0, materialprogressbar
# library-1.4.2) get its names
# rewritten to androidx in their classes and layouts, as Android's jetifier does
cat > "$T/jetifier.rules" <<'RULES'
rule android.support.annotation.** androidx.annotation.@1
rule android.support.v4.content.res.** androidx.core.content.res.@1
rule android.support.v4.content.** androidx.core.content.@1
rule android.support.v4.graphics.drawable.** androidx.core.graphics.drawable.@1
rule android.support.v4.graphics.** androidx.core.graphics.@1
rule android.support.v4.util.** androidx.collection.@1
rule android.support.v4.view.animation.** androidx.core.view.animation.@1
rule android.support.v7.widget.RecyclerView** androidx.recyclerview.widget.RecyclerView@1
rule android.support.v7.widget.LinearLayoutManager** androidx.recyclerview.widget.LinearLayoutManager@1
rule android.support.v7.widget.GridLayoutManager** androidx.recyclerview.widget.GridLayoutManager@1
rule android.support.v7.widget.** androidx.appcompat.widget.@1
RULES
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
mkdir -p "$T/classes" "$T/generated-sources/r"
for f in "$T"/aar/*.aar; do
  d="${f%.aar}"; rm -rf "$d"; mkdir -p "$d"; x "$f" "$d"
  case "$f" in */core-0.9.6.0.aar|*/library-1.4.2.aar)
    java -cp "$J" org.pantsbuild.jarjar.Main process "$T/jetifier.rules" "$d/classes.jar" "$d/jetified.jar"
    mv "$d/jetified.jar" "$d/classes.jar"
    [ -d "$d/res" ] && grep -rl --include='*.xml' 'android\.support\.v7\.widget\.' "$d/res" | xargs -r sed -i \
      -e 's|android\.support\.v7\.widget\.RecyclerView|androidx.recyclerview.widget.RecyclerView|g' \
      -e 's|android\.support\.v7\.widget\.|androidx.appcompat.widget.|g';;
  esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$T/classes"; done
  if [ -d "$d/res" ]; then
    # the framework here is API 29: drop the res dirs that only API 30+ devices read
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    # aapt 1 rejects what newer AARs (built by aapt2) contain: <id name=".."/> (wants <item type="id">),
    # a format= on a framework attr inside <declare-styleable> ("has already been defined"),
    # a fraction in <dimen> ("Fraction types not allowed"), and @id/x used in a layout above
    # the @+id/x that declares it ("No resource found that matches the given name")
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"[ ]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"|<attr name="\1"|g' \
      -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' \
      -e 's|<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    # nor <macro>: inline each @macro/x where it is used, drop the definitions
    { echo '/@macro\//{'; cat "$d"/res/values/*.xml 2>/dev/null | sed -n 's|^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s~@macro/\1\\([^A-Za-z0-9_]\\)~\2\\1~g|p'; echo '}'; } > "$d/macros.sed"
    grep -rlE --include='*.xml' '@macro/|<macro ' "$d/res" | xargs -r sed -i -f "$d/macros.sed" -f "$d/macros.sed" -e '/<macro /d'
    S="$S -S $d/res"
  fi
  [ -s "$d/R.txt" ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
done
rm -rf "$T/classes/META-INF"
# Framework attrs newer than API 29 that newer AARs name: a stub package 'android' (-x: id 0x01)
# gives aapt their real ids (from android.R$attr in android-all); at run time the real framework has them.
mkdir -p "$T/fwstub/res/values"
echo '<manifest package="android"/>' > "$T/fwstub/AndroidManifest.xml"
cat > "$T/fwstub/res/values/values.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$T/fwstub/AndroidManifest.xml" -S "$T/fwstub/res" -F "$T/fwstub.apk"
# (the stub makes aapt warn 'ResourceType W ... entry count inconsistent' many times: log shown only on failure)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -I "$T/fwstub.apk" \
  -J "$T/generated-sources/r" --extra-packages "${P#:}:app:com.mob.secverify:cn.smssdk.gui" -F "$T/resources.ap_" > "$T/aapt.log" 2>&1 \
  || { grep -v '^ResourceType W' "$T/aapt.log"; exit 1; }
