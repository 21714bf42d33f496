#!/usr/bin/env bash
# Stops the stand-in server that start.sh started, by the pid in .standin/server.pid, and waits
# until it has exited. Nothing else is touched; with no such server it does nothing.
cd "$(dirname "$0")/../.."
if pid=$(cat .standin/server.pid 2>/dev/null) && kill "$pid" 2>/dev/null; then
  tail --pid="$pid" -f /dev/null
fi
