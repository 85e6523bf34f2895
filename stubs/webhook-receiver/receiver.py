#!/usr/bin/env python3
# Stand-in for the webhook that the app delivers to (an n8n webhook or any HTTP endpoint): a small
# HTTP server on this machine. It prints each request it gets as one JSON line on stdout and
# answers as a webhook does: 200 with {"event_id": ...} naming the received event, which is the
# acknowledgement that ack mode waits for.
#   python3 receiver.py [--port 8787] [--fail N] [--no-ack]
# --fail N answers 503 to the first N requests; --no-ack leaves the event id out of the answer.
# Port 0 picks a free port; the first line printed is "listening <port>".
import argparse
import json
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

parser = argparse.ArgumentParser()
parser.add_argument("--port", type=int, default=8787)
parser.add_argument("--fail", type=int, default=0)
parser.add_argument("--no-ack", action="store_true")
options = parser.parse_args()
failures_left = options.fail


class Webhook(BaseHTTPRequestHandler):
    def do_POST(self):
        global failures_left
        body = self.rfile.read(int(self.headers.get("Content-Length", "0"))).decode("utf-8")
        try:
            event = json.loads(body)
        except ValueError:
            event = None
        failing = failures_left > 0
        failures_left -= 1 if failing else 0
        print(json.dumps({"path": self.path, "authorization": self.headers.get("Authorization"),
                          "answered": 503 if failing else 200, "event": event}), flush=True)
        answer = {} if options.no_ack or not isinstance(event, dict) else {"event_id": event.get("event_id")}
        data = json.dumps(answer).encode()
        self.send_response(503 if failing else 200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *args):
        pass


server = ThreadingHTTPServer(("127.0.0.1", options.port), Webhook)
print("listening %d" % server.server_address[1], flush=True)
try:
    server.serve_forever()
except KeyboardInterrupt:
    sys.exit(0)
