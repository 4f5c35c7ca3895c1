#!/usr/bin/env bash
# Explodes the copied AARs (target/aars) into target/classes, then compiles the app's res with the
# libraries' res into target/resources.ap_ with Debian's aapt 1, writing the libraries' R classes to
# target/generated-sources/r. Usage: aapt.sh <target dir> <app src/main> <framework-res.apk>
set -euo pipefail
target=$1 main=$2 framework=$3
x=$target/aar classes=$target/classes gen=$target/generated-sources/r
rm -rf "$x" "$gen" && mkdir -p "$x" "$classes" "$gen"

# Resource order for aapt: the libraries that depend on others first.
order="android-image-cropper material appcompat appcompat-resources constraintlayout coordinatorlayout
  fragment recyclerview transition viewpager2 play-services-basement glide shimmer library core-ktx core
  cardview lifecycle-runtime lifecycle-viewmodel savedstate annotation-experimental core-runtime room-runtime
  sqlite-framework sqlite"
# Packages whose classes read their own R.
packages="androidx.appcompat androidx.appcompat.resources androidx.constraintlayout.widget
  androidx.coordinatorlayout androidx.core androidx.fragment androidx.lifecycle.runtime
  androidx.lifecycle.viewmodel androidx.recyclerview androidx.savedstate androidx.transition
  androidx.viewpager2 com.bumptech.glide com.canhub.cropper com.facebook.shimmer
  com.google.android.gms.common com.google.android.material com.romainpiel.shimmer"

for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$x/$name" && (cd "$x/$name" && jar xf "$aar")
  for j in "$x/$name"/classes.jar "$x/$name"/libs/*.jar; do
    [ -f "$j" ] && (cd "$classes" && jar xf "$j")
  done
done
# Robolectric's own AARs (target/test-aars) go apart, to target/test-libs, for the app's tests only.
mkdir -p "$target/test-libs"
for aar in "$target"/test-aars/*.aar; do
  (cd "$target/test-libs" && jar xf "$aar" classes.jar && jar xf classes.jar && rm classes.jar)
done
rm -f "$classes"/META-INF/MANIFEST.MF "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA

# aapt 1 rejects some library res as shipped: rewrite what it can't read.
find "$x"/*/res -name '*.xml' -path '*/values*' -print0 |
  xargs -0 sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g;
    s#<attr format="[^"]*" name="(android:[A-Za-z]*)"#<attr name="\1"#g;
    s#(<attr name="android:[A-Za-z]*") format="[^"]*"#\1#g'
grep -lr 'aapt:attr' "$x"/*/res | while read -r f; do
  # Inline animated vectors (password toggles) become a plain empty selector.
  echo '<selector xmlns:android="http://schemas.android.com/apk/res/android"/>' > "$f"
done
for dir in "$x"/*/res; do
  ids=$(grep -rhoE '"@id/[A-Za-z0-9_]+"' "$dir" --include='*.xml' | sort -u | sed -E 's#"@id/(.*)"#\1#') || true
  [ -n "$ids" ] || continue
  { echo '<resources>'; for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } \
    > "$dir/values/aapt-forward-ids.xml"
done

args=(-S "$main/res")
for lib in $order; do
  dir=$(ls -d "$x/$lib"-[0-9]*/res 2>/dev/null | head -1) || true
  [ -n "$dir" ] && args+=(-S "$dir")
done
aapt package -f -m -M "$main/AndroidManifest.xml" "${args[@]}" --auto-add-overlay -I "$framework" \
  -F "$target/resources.ap_" -J "$gen" --extra-packages "$(echo $packages | tr ' ' ':')"
# The app's R and androidx.cardview's R are committed in src/main/java.
rm -rf "$gen/com/jalririo" "$gen/androidx/cardview"
