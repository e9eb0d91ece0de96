#!/bin/sh
# Stand-in for the shop's backend: makes its key store (a self-signed certificate for the host
# names in stubs/backend/hosts) and the trust store the tests and the start use, once per build
# directory, and one hosts file per test JVM (hosts-N points the host names at 127.0.0.N, where
# that JVM's stand-in listens). Usage: make-keys.sh <keytool> <output dir>
set -e
KEYTOOL="$1"
OUT="$2"
PASS=standin
HERE="$(dirname "$0")"
mkdir -p "$OUT"
for n in 1 2 3 4 5 6 7 8; do
  sed "/localhost/!s/^127\.0\.0\.1 /127.0.0.$n /" "$HERE/hosts" > "$OUT/hosts-$n"
done
[ -f "$OUT/standin.p12" ] && [ -f "$OUT/truststore.p12" ] && exit 0
rm -f "$OUT/standin.p12" "$OUT/truststore.p12" "$OUT/standin.cer"
"$KEYTOOL" -genkeypair -keystore "$OUT/standin.p12" -storetype PKCS12 -storepass "$PASS" -keypass "$PASS" \
  -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=www.bookstore.example, O=Backend stand-in" \
  -ext "SAN=dns:www.bookstore.example,dns:integration.bookstore.example,dns:www.bookshop-de.example,dns:www.bookshop-at.example,dns:localhost,ip:127.0.0.1" -noprompt
"$KEYTOOL" -exportcert -keystore "$OUT/standin.p12" -storetype PKCS12 -storepass "$PASS" -alias standin -rfc -file "$OUT/standin.cer"
"$KEYTOOL" -importcert -keystore "$OUT/truststore.p12" -storetype PKCS12 -storepass "$PASS" -alias standin \
  -file "$OUT/standin.cer" -noprompt
