#!/usr/bin/env bash
# Settings that point the app's API host names at this machine (run as root): hosts entries for
# api-one.example and api-two.example, a self-signed certificate for them that the stub server in
# stubs/server serves on 127.0.0.1:443, and that certificate in the JVM's trusted certificates.
set -euo pipefail
cd "$(dirname "$0")/.."
grep -q 'api-one.example' /etc/hosts || echo '127.0.0.1 api-one.example api-two.example' >> /etc/hosts
mkdir -p target
if [ ! -f target/stub-server.p12 ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api-one.example \
    -ext SAN=dns:api-one.example,dns:api-two.example,ip:127.0.0.1 \
    -keystore target/stub-server.p12 -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
fi
keytool -exportcert -rfc -alias stub -keystore target/stub-server.p12 -storepass changeit -file target/stub-server.crt >/dev/null 2>&1
keytool -delete -cacerts -storepass changeit -alias gallery-four-stub >/dev/null 2>&1 || true
keytool -importcert -cacerts -storepass changeit -noprompt -alias gallery-four-stub -file target/stub-server.crt >/dev/null 2>&1
