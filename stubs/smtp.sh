#!/usr/bin/env bash
# Stand-in for the SMTP host of ArsEmail.properties: GreenMail's standalone server from Maven
# Central, on port 25 of this machine (the port the mail code uses), with IMAP on port 3143 to read
# what arrived. It runs until stopped.
set -euo pipefail
cd "$(dirname "$0")/.."
version=1.6.15
mvn -B -q dependency:copy -Dartifact=com.icegreen:greenmail-standalone:$version -DoutputDirectory=target/stubs
exec java -Dgreenmail.smtp.hostname=127.0.0.1 -Dgreenmail.smtp.port=25 -Dgreenmail.imap.hostname=127.0.0.1 \
	-Dgreenmail.imap.port=3143 -Dgreenmail.auth.disabled -jar target/stubs/greenmail-standalone-$version.jar
