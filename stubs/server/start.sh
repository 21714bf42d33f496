#!/usr/bin/env bash
# Makes the stand-in server's certificate and the tests' trust store in .standin/, then starts
# MtStandIn.java on 127.0.0.1:443 in the background, writes its pid to .standin/server.pid and waits
# until it is listening. A server that an earlier run left is stopped by that pid first.
set -euo pipefail
cd "$(dirname "$0")/../.."
bash stubs/server/stop.sh
rm -rf .standin && mkdir -p .standin
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=mt.aliyuncs.com" \
  -ext "SAN=dns:mt.aliyuncs.com,dns:config-host.example" -keystore .standin/server.p12 -storetype PKCS12 \
  -storepass changeit -keypass changeit 2>/dev/null
keytool -exportcert -alias standin -keystore .standin/server.p12 -storepass changeit -rfc -file .standin/standin.crt 2>/dev/null
keytool -importcert -noprompt -alias standin -file .standin/standin.crt -keystore .standin/trust.jks \
  -storetype JKS -storepass changeit 2>/dev/null
nohup java stubs/server/MtStandIn.java .standin/server.p12 > .standin/server.log 2>&1 &
echo $! > .standin/server.pid
for _ in $(seq 60); do
  grep -q "ready" .standin/server.log && { cat .standin/server.log; exit 0; }
  sleep 1
done
cat .standin/server.log
echo "stand-in server did not start" >&2
exit 1
