#!/usr/bin/env bash
# Android resource step; pom.xml runs it (exec-maven-plugin, generate-sources) after
# maven-dependency-plugin has copied every AAR to target/aars/<groupId>.<artifactId>.aar
#  1. unpack AARs, make their res readable by aapt v1; classes.jar (+ libs/*.jar) -> target/classes
#  2. public.xml + ids.xml from the hand-written R.java files in src/main/java (fixed ids)
#  3. aapt v1: app res + AAR res -> target/resources.ap_ ; an R class for each AAR package,
#     compiled into target/classes (packages with a hand-written R.java are skipped)
#  4. target/classes/com/android/tools/test_config.properties for Robolectric
# needs: aapt (apt-get), unzip, a JDK. $1 = framework resources for aapt -I: a directory with
# resources.arsc + AndroidManifest.xml of android-all 14 (pom.xml unpacks them; aapt v1 reads
# API 34's resources.arsc, not the compact one of 35); $2 = its API level (34)
set -euo pipefail
FW_RES=$1
cd "$(dirname "$0")/.."
T=$PWD/target; SRC=src/main/java; AARS=$T/aars
MANIFEST=$PWD/src/main/AndroidManifest.xml
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
FW_API=${2:-34}                                   # its API level
mkdir -p "$T/classes" "$T/gen-res/values"

# 1. unpack (again only when the .aar changed)
for a in "$AARS"/*.aar; do
  d=${a%.aar}
  if [ "$d/.stamp" -nt "$a" ]; then continue; fi
  rm -rf "$d"; unzip -qq "$a" -d "$d" -x 'jni/*' 2>/dev/null
  # the old support library is there for its classes only (ARouter); its res clash with androidx
  case "${d##*/}" in com.android.support.*) rm -rf "$d/res" "$d/R.txt";; esac
  # aapt v1 (Android 10) lacks what aapt2 accepts in newer AARs; rewrite their res:
  #  <macro name="m">?attr/x</macro> (material) -> dropped, @macro/m -> ?attr/x
  #  <id name="x"/>                               -> <item type="id" name="x"/>
  #  <attr format=".." name="android:x"/> in a styleable -> no format (else "already defined")
  #  <dimen name="x">30%</dimen>                 -> <item name="x" type="dimen">30%</item>
  #  res/*-vNN/ for NN above the framework's API level -> removed (they use newer android: names)
  for q in "$d"/res/*-v[0-9]*; do
    if [ -d "$q" ] && [ "${q##*-v}" -gt "$FW_API" ]; then rm -rf "$q"; fi
  done
  touch "$d/.stamp"
done
if [ ! -f "$T/macros.sed" ] || [ -n "$(find "$AARS" -name .stamp -newer "$T/macros.sed")" ]; then
  grep -ho '<macro name="[^"]*">[^<]*</macro>' "$AARS"/*/res/values/*.xml 2>/dev/null \
    | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([^a-z0-9_])|\2\\1|g#' > "$T/macros.sed" || true
  find "$AARS"/*/res -name '*.xml' -print0 | xargs -0 sed -i -E -f "$T/macros.sed" \
    -e '/<macro name=/d' -e '/<attr name="android:lStar"\/>/d' -e 's#<id name=#<item type="id" name=#' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#'
fi
# library classes; -n never overwrites, so classes compiled from src/main/java win on a rebuild
for d in "$AARS"/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qqn "$j" -d "$T/classes"; fi
  done
done

# 2. fixed ids. R field names use '_' where style names use '.', so map them back to the
#    names the res dirs define.
RES_DIRS=("$T/gen-res" src/main/res)
for d in "$AARS"/*/; do if [ -d "${d}res" ]; then RES_DIRS+=("${d}res"); fi; done
find "${RES_DIRS[@]:1}" -path '*/values*/*.xml' -print0 | xargs -0 cat \
  | grep -o '<style name="[^"]*"' | cut -d'"' -f2 | sort -u > "$T/style-names.txt" || true
find "${RES_DIRS[@]:1}" -name '*.xml' -print0 | xargs -0 grep -ho '@+id/[A-Za-z0-9_]*' \
  | cut -d/ -f2 | sort -u > "$T/plus-ids.txt" || true
find "$SRC" -name R.java -print0 | xargs -0 awk '
  FNR==1 { type="" }
  /static final class [a-z]+/ { for (i=1;i<=NF;i++) if ($i=="class") type=$(i+1) }
  type!="" && type!="styleable" && /static final int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+);/ {
    s=$0; sub(/.*static final int /,"",s); split(s,kv,/ *= */); v=kv[2]; sub(/;.*/,"",v)
    if (v ~ /^0x/) { h=tolower(substr(v,3)); v=0
      for (i=1;i<=length(h);i++) v=v*16+index("0123456789abcdef",substr(h,i,1))-1 }
    printf "%s %s %d\n", type, kv[1], v }' | sort -u > "$T/fixed-ids.txt"
# only what some res dir defines is pinned (an id is always defined, by ids.xml): a given R entry
# that no code or layout uses needs no resource
{ find "${RES_DIRS[@]:1}" -path '*/values*/*.xml' -print0 | xargs -0 cat \
    | grep -oE '<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array|plurals|drawable|fraction)( format="[^"]*")? name="[^":]*"|<item [^>]*name="[^"]*"' \
    | sed -E 's#^<item ([^>]*)#\1 #; s#^<(string-array|integer-array)#<array#' \
    | awk '{ t=""; n=""
             if (match($0, /type="[^"]*"/)) t=substr($0, RSTART+6, RLENGTH-7)
             if (match($0, /name="[^"]*"/)) n=substr($0, RSTART+6, RLENGTH-7)
             if (t=="") { t=$1; sub(/^</,"",t) }
             if (t=="style") gsub(/\./,"_",n)
             print t, n }'
  find "${RES_DIRS[@]:1}" -mindepth 2 -maxdepth 2 -type f ! -path '*/values*' \
    | awk -F/ '{ t=$(NF-1); sub(/-.*/,"",t); n=$NF; sub(/\..*/,"",n); print t, n }'
} | sort -u > "$T/defined.txt"
ATTR_T=$(awk '$1=="attr" { print int($3/65536)%256; exit }' "$T/fixed-ids.txt"); ATTR_T=${ATTR_T:-1}
awk 'FNR==NR { d[$1 " " $2]=1; next } $1=="id" || ($1 " " $2) in d' "$T/defined.txt" "$T/fixed-ids.txt" \
  > "$T/fixed-ids.tmp" && mv "$T/fixed-ids.tmp" "$T/fixed-ids.txt"
# aapt v1 aborts ("First type is not attr!") unless attr is type 0x01; newer builds put attr
# at 0x04. So attr is pinned at 0x01 and the type given at 0x01 (anim) at attr's given
# type; ResTypeSwap.java swaps the two back in resources.ap_ and in aapt's R.txt.
# (Given R.java values may be decimal or hex.)
awk -v styles="$T/style-names.txt" -v pub="$T/gen-res/values/public.xml" -v ids="$T/gen-res/values/ids.xml" -v at="$ATTR_T" '
  BEGIN { while ((getline n < styles) > 0) { k=n; gsub(/\./,"_",k); real[k]=n }
          print "<resources>" > pub; print "<resources>" > ids }
  { name=$2; if ($1=="style" && ($2 in real)) name=real[$2]
    if (seen[$1 "/" name]++) next
    t=int($3/65536)%256; nt=t
    if ($1=="attr") nt=1; else if (t==1) nt=at
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $1, name, $3+(nt-t)*65536 > pub
    if ($1=="id") idn[name]=1 }
  END { print "</resources>" > pub
        # every @+id/ of the res dirs too: aapt v1 rejects an @id/ that comes before its @+id/
        while ((getline n < idlist) > 0) idn[n]=1
        for (n in idn) printf "  <item type=\"id\" name=\"%s\"/>\n", n > ids
        print "</resources>" > ids }' idlist="$T/plus-ids.txt" "$T/fixed-ids.txt"

# 3. aapt, then one R class per AAR package with the symbols of its R.txt and the final ids
#    (packages with a given R.java, and the app's own, are skipped). Skipped when nothing changed.
if [ -f "$T/resources.ap_" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml "$SRC" "$AARS" \
     scripts -newer "$T/resources.ap_" \( -name R.java -o -path 'src/main/res/*' -o -name .stamp \
     -o -name AndroidManifest.xml -o -path 'scripts/*' \) -print -quit 2>/dev/null)" ]; then
  echo "android-res: resources up to date"
else
  S_ARGS=(); for r in "${RES_DIRS[@]}"; do if [ -d "$r" ]; then S_ARGS+=(-S "$r"); fi; done
  A_ARGS=(); if [ -d src/main/assets ]; then A_ARGS=(-A src/main/assets); fi
  rm -rf "$T/r-src" "$T/aapt-r"; mkdir -p "$T/aapt-r"   # aapt-r: the app's R.java, unused
  aapt package -f --auto-add-overlay --no-crunch -M "$MANIFEST" -I "$FW_RES" "${S_ARGS[@]}" \
    "${A_ARGS[@]}" -m -J "$T/aapt-r" --output-text-symbols "$T" -F "$T/resources.ap_.tmp"
  if [ "$ATTR_T" != 1 ]; then java "$PWD/scripts/ResTypeSwap.java" "$T/resources.ap_.tmp" 1 "$ATTR_T" "$T/R.txt"; fi
  rm -rf "$T/r-txt"; mkdir -p "$T/r-txt"
  for d in "$AARS"/*/; do
    if [ -f "${d}R.txt" ]; then [ -s "${d}R.txt" ] || continue; elif [ ! -d "${d}res" ]; then continue; fi
    p=$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -f "$SRC/${p//.//}/R.java" ] || [ "$p" = "$APP_PKG" ]; then continue; fi
    if [ -s "${d}R.txt" ]; then cat "${d}R.txt"; else cat "$T/R.txt"; fi >> "$T/r-txt/$p"
  done                                # (an AAR with res/ but no R.txt at all gets every symbol)
  for f in "$T/r-txt"/*; do
    p=${f##*/}; mkdir -p "$T/r-src/${p//.//}"
    awk 'FNR==NR { v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v); val[$2 " " $3]=v; next }
         { k=$2 " " $3; if (!(k in val)) sub(/_android_/, "_", k) }  # an android: attr newer than -I: its app twin
         k in val { print $2, ($1=="int[]" ? "int[]" : "int"), $3, val[k] }' \
        "$T/R.txt" "$f" | sort -u | sort -s -k1,1 | awk -v pkg="$p" '
      BEGIN { print "package " pkg ";\n\npublic final class R {" }
      $1 != t { if (t != "") print "  }"; t=$1; print "  public static final class " t " {" }
      { v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v); print "    public static final " $2 " " $3 " = " v ";" }
      END { if (t != "") print "  }"; print "}" }' > "$T/r-src/${p//.//}/R.java"
  done
  find "$T/r-src" -name R.java > "$T/r-src.txt"
  javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-src.txt"
  mv "$T/resources.ap_.tmp" "$T/resources.ap_"
fi

# 4. Robolectric binary-resources config (read from the class path)
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PKG
EOF
