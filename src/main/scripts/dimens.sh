#!/usr/bin/env bash
# Writes the sdp dimensions into the resource folder $1: values/ for a screen
# 360dp wide and values-swWdp/ for each smallest width W from 300 to 1080 in
# steps of 30, where _Nsdp is N * W / 360 dp (2 decimals) and _minusNsdp its
# negation. Entries are in the byte order of their names, as R.java lists
# them, so that aapt gives every dimen the id that R.java has.
set -eu
out=$1

dimens() { # $1: the smallest width W
  awk -v w="$1" '
    function dp(n,  v) { v = sprintf("%.2f", n * w / 360); sub(/\.?0+$/, "", v); return v "dp" }
    BEGIN {
      for (n = 1; n <= 600; n++) printf "    <dimen name=\"_%dsdp\">%s</dimen>\n", n, dp(n)
      for (n = 1; n <= 60; n++) printf "    <dimen name=\"_minus%dsdp\">-%s</dimen>\n", n, dp(n)
    }' | LC_ALL=C sort
}

write() { # $1: the folder, $2: the smallest width W
  mkdir -p "$out/$1"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; dimens "$2"; echo '</resources>'; } > "$out/$1/dimens.xml"
}

write values 360
for w in $(seq 300 30 1080); do write "values-sw${w}dp" "$w"; done
