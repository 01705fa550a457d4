#!/usr/bin/env bash
# Makes R for the app and for each library package that ships resources, and the resource file
# (resources.ap_) that Robolectric loads: Debian's aapt against Debian's framework-res.apk.
# Arguments: the folder of unpacked AARs, framework-res.apk, the build folder.
set -euo pipefail
aars=$1 framework=$2 target=$3
root=$(cd "$(dirname "$0")/.." && pwd)
res=(-S "$root/src/main/res")
pkgs=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ "$dir/.unpacked" -nt "$aar" ] || { rm -rf "$dir"; unzip -q -o "$aar" -d "$dir"; touch "$dir/.unpacked"; }
done
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${res[@]}" -A "$root/src/main/assets" \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
# Maven puts no AAR on a class path: each AAR's classes.jar is unpacked into the build's classes
# folder, which is on the compile and test class paths.
for jar in "$aars"/*/classes.jar; do
  [ -e "$jar" ] || continue
  unzip -q -o "$jar" -d "$target/classes"
done
